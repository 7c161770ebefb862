/*
 * One-time signals from the view model: either an update has finished, or nothing is pending.
 */
package pelmerel.android.feature.todomanager.attributes.singleselect

sealed class AttributesSingleSelectEvent {
  object UpdateCompleted : AttributesSingleSelectEvent()
  object NoEvent : AttributesSingleSelectEvent()
}
