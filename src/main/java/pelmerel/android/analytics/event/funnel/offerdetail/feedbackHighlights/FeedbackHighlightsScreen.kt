/*
 * Declares feedback-highlights screen-view events as singleton objects. Each object passes its own
 * fixed name to ViewEvent, and both objects pass the same second argument.
 */
package pelmerel.android.analytics.event.funnel.offerdetail.feedbackHighlights

import pelmerel.android.analytics.event.base.ViewEvent

sealed class FeedbackHighlightsScreen(name: String) : ViewEvent(name, "") {

    object DidShowFeedbackHighlightsEvent :
        FeedbackHighlightsScreen("Task_Did_Show_Feedback_Highlights")

    object ScrolledFeedbackHighlightsEvent :
        FeedbackHighlightsScreen("Task_Scrolled_Feedback_Highlights")
}
