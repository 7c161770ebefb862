/*
 * Holds the immutable state of the feedback screen. The view model derives submitEnabled from
 * comment and selectedTagSet, and showAppRatingDialog from the result of the rating request. rate
 * is already one-based.
 */
package pelmerel.android.feature.feed.task.rating.feedback

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.feed.task.rating.Sentiment

data class FeedbackTaskViewState(
    val rateTaskRequest: Async<Boolean> = Uninitialized,
    val taskId: String,
    val rateStatus: Sentiment,
    val rate: Int,
    val submitEnabled: Boolean = false,
    val comment: String? = null,
    val tagList: List<FeedbackTaskTag>,
    val selectedTagSet: Set<FeedbackTaskTag> = emptySet(),
    val showAppRatingDialog: Boolean = false
) : MvRxState
