package pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.commons.dialogs.rateoptionutils.OptionChip
import pelmerel.android.model.service.FeedbackWrappedSentimentResponse

/**
 * taskId and sentiment have no defaults, so every state must be built with them. Both requests
 * start as Uninitialized until they are issued.
 */
data class FeedbackOptionViewState(
    val rateTaskRequest: Async<Boolean> = Uninitialized,
    val rateOptionsTaskRequest: Async<FeedbackWrappedSentimentResponse> = Uninitialized,
    val taskId: String,
    val sentiment: String,
    val submitEnabled: Boolean = false,
    val loadMoreButtonClicked: Boolean = false,
    val comment: String? = null,
    val jobCategory: String = "",
    val feedbackOptionList: List<OptionChip>? = null,
    val currentOptionListShown: List<OptionChip>? = null,
    val selectedFeedbackOptionSet: Set<OptionChip> = setOf(),
    val showAppRatingDialog: Boolean = false
) : MvRxState {
    // Shown options keyed by the name of their feedback value; empty when nothing is shown.
    val optionsByFeedbackName: Map<String, OptionChip>
        get() = currentOptionListShown?.associateBy { it.optionItem.feedback.name }.orEmpty()

    // Compares the sizes of the full option list and the shown list (both null counts as equal).
    val hasSameOptionCount: Boolean
        get() = feedbackOptionList?.count() == currentOptionListShown?.count()
}
