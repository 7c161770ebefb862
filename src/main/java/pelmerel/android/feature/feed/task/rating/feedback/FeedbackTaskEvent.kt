/*
 * UI events from the tag list; a click carries the tapped tag.
 */
package pelmerel.android.feature.feed.task.rating.feedback

sealed class FeedbackTaskEvent {
    data class OnFeedbackTagClicked(val feedbackTaskTag: FeedbackTaskTag) : FeedbackTaskEvent()
}
