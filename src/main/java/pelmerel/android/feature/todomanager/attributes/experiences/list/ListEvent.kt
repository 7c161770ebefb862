/*
 * User actions from the experiences list, consumed by the list fragment's handleEvent; only
 * AttributeClicked carries data.
 */
package pelmerel.android.feature.todomanager.attributes.experiences.list

sealed class ListEvent {
    data class AttributeClicked(val attributeKey: String) : ListEvent()
    object AddClicked : ListEvent()
    object RetryClicked : ListEvent()
    object MoreInfoClicked : ListEvent()
}
