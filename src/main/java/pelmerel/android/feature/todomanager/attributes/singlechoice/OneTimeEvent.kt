/*
 * Tells the screen whether a finished submit still needs handling.
 */
package pelmerel.android.feature.todomanager.attributes.singlechoice

sealed class OneTimeEvent {
    object CompletedEvent : OneTimeEvent()
    object NoEvent : OneTimeEvent()
}
