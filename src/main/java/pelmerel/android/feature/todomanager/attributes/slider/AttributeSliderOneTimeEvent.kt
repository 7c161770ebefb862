/*
 * Marks whether the slider screen has a pending completion signal.
 */
package pelmerel.android.feature.todomanager.attributes.slider

sealed class AttributeSliderOneTimeEvent {
    object NoEvent : AttributeSliderOneTimeEvent()
    object CompletedEvent : AttributeSliderOneTimeEvent()
}
