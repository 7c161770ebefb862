/*
 * Drives a feedback screen shown after a task is rated. The user edits a comment and toggles tags,
 * and submit becomes enabled once either is present. Submitting sends a RatingRequest through the
 * task repository, then asks the app-rating eligibility check whether to show an app-rating
 * dialog. The companion builds the first state from navigation args, deriving a sentiment that
 * decides which tags are offered and in what shuffled order. Each action reads a state snapshot
 * with withState before writing through setState.
 */
package pelmerel.android.feature.feed.task.rating.feedback

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Collections
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TaskRepository
import pelmerel.android.feature.feed.task.apprating.AppRatingEligibility
import pelmerel.android.feature.feed.task.rating.Sentiment
import pelmerel.android.service.servicebase.request.RatingRequest

class FeedbackTaskViewModel @AssistedInject constructor(
    @Assisted initialState: FeedbackTaskViewState,
    private val tasksRepository: TaskRepository,
    private val appRatingDecider: AppRatingEligibility
) : BaseViewModel<FeedbackTaskViewState>(initialState) {

    fun updateComment(text: String?) {
        // `it` is the current state snapshot, so submitEnabled is computed from the new text and
        // the tags already selected.
        withState {
            setState {
                copy(
                    comment = text,
                    submitEnabled = isSubmitEnabled(text, it.selectedTagSet)
                )
            }
        }
    }

    fun toggleTag(tag: FeedbackTaskTag) {
        // Works on a mutable copy, so the set in the current state is not changed before setState
        // replaces it.
        withState { state ->
            val selectedList = state.selectedTagSet.toMutableSet()
            // Toggle: a selected tag is removed and an unselected one is added, so calling twice
            // with the same tag restores the selection.
            if (state.selectedTagSet.contains(tag)) {
                selectedList.remove(tag)
            } else {
                selectedList.add(tag)
            }
            setState {
                copy(
                    selectedTagSet = selectedList,
                    submitEnabled = isSubmitEnabled(comment, selectedList)
                )
            }
        }
    }

    /**
     * Sends the rating with the comment and the enum names of the selected tags, in the set's
     * iteration order.
     */
    fun submitFeedback() {
        withState { state ->
            rateTask(
                RatingRequest(
                    rating = state.rate,
                    comment = state.comment,
                    aspects = state.selectedTagSet.map { it.name }.toList()
                )
            )
        }
    }

    /**
     * Sends only the rating, dropping any comment or selected tags held in state.
     */
    fun submitWithoutTags() {
        withState {
            rateTask(RatingRequest(rating = it.rate))
        }
    }

    /**
     * Examples: comment "  " with no tags gives false; comment null with one tag gives true.
     */
    private fun isSubmitEnabled(comment: String?, tags: Set<FeedbackTaskTag>): Boolean {
        return comment.isNullOrBlank().not() || tags.isNotEmpty()
    }

    /**
     * The app-rating check runs only after the repository call emits, and it receives the
     * one-based rating. Through execute, loading and failure leave showAppRatingDialog false; only
     * a Success carries the check's answer.
     */
    private fun rateTask(ratingRequest: RatingRequest) {
        withState {
            tasksRepository.rateTask(it.taskId, ratingRequest)
                .flatMap { appRatingDecider.shouldShowAppRating(ratingRequest.rating) }
                .execute { rateTaskRequest ->
                    val shouldShowAppRatingDialog = when (rateTaskRequest) {
                        is Success -> rateTaskRequest()!!
                        else -> false
                    }
                    copy(
                        rateTaskRequest = rateTaskRequest,
                        showAppRatingDialog = shouldShowAppRatingDialog
                    )
                }
        }
    }

    companion object Factory : PelmerelViewModelFactory<FeedbackTaskViewModel, FeedbackTaskViewState>(
        FeedbackTaskViewModel::class.java
    ) {
        override fun initialState(viewModelContext: ViewModelContext): FeedbackTaskViewState {
            val args = viewModelContext.args<FeedbackTaskArgs>()
            return createState(args.taskId, args.rate)
        }

        fun createState(
            taskId: String,
            rate: Int
        ): FeedbackTaskViewState {
            val rateStatus = rateStatusFor(rate)
            val tagList = tagList(rateStatus)
            return FeedbackTaskViewState(
                taskId = taskId,
                rateStatus = rateStatus,
                // zero rate based
                rate = rate + 1,
                tagList = tagList
            )
        }

        fun tagList(rateStatus: Sentiment): MutableList<FeedbackTaskTag> {
            val result = mutableListOf<FeedbackTaskTag>()
            // Starts from every tag, in declaration order.
            FeedbackTaskTag.values().forEach { tag -> result.add(tag) }
            // SUPERVISION is offered only for NEUTRAL and NEGATIVE sentiment.
            if (rateStatus == Sentiment.POSITIVE) {
                result.remove(FeedbackTaskTag.SUPERVISION)
            }
            // Shuffled in place, so tag order can differ each time a state is created.
            Collections.shuffle(result)
            return result
        }

        /**
         * Takes the zero-based rate from the args: 0 or 1 is NEGATIVE, 2 is NEUTRAL, and 3 or more
         * is POSITIVE.
         */
        fun rateStatusFor(rate: Int) = when {
            rate < 2 -> Sentiment.NEGATIVE
            rate > 2 -> Sentiment.POSITIVE
            else -> Sentiment.NEUTRAL
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory : AssistedViewModelFactory<FeedbackTaskViewModel, FeedbackTaskViewState>
}
