/*
 * Keeps the state of the feedback option screen. fetchFeedbackOptions loads chips for the task's
 * sentiment and job category and fills the first page of five. showMoreOptions then grows that
 * page. toggleOption and changeComment keep submitEnabled in step with the input. submitFeedback
 * builds a RatingRequest, and sendRating chains the task rating to the app rating check, whose
 * result sets showAppRatingDialog. The companion builds the initial state from
 * FeedbackOptionsArgs.
 */
package pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.JobRepository
import pelmerel.android.data.domain.repository.TaskRepository
import pelmerel.android.feature.commons.dialogs.rateoptionutils.FeedbackOptionMapper
import pelmerel.android.feature.commons.dialogs.rateoptionutils.OptionChip
import pelmerel.android.feature.feed.task.apprating.AppRatingEligibility
import pelmerel.android.model.service.FeedbackSentimentRequest
import pelmerel.android.service.servicebase.request.RatingRequest

class FeedbackOptionViewModel @AssistedInject constructor(
    @Assisted initialState: FeedbackOptionViewState,
    private val tasksRepository: TaskRepository,
    private val jobRepository: JobRepository,
    private val appRatingDecider: AppRatingEligibility,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<FeedbackOptionViewState>(initialState) {

    /**
     * The selected set is read from the snapshot taken at call time, so a whitespace-only comment
     * with no selected chips disables submit.
     */
    fun changeComment(newComment: String?) = withState { state ->
        setState { copy(comment = newComment, submitEnabled = isSubmittable(newComment, state.selectedFeedbackOptionSet)) }
    }

    /**
     * Turns each Async stage of the rating chain into state. showAppRatingDialog is true only for
     * a Success carrying true, and it is false while loading or after a failure.
     */
    private object RatingSubmitResultReducer :
        (FeedbackOptionViewState, Async<Boolean>) -> FeedbackOptionViewState {
        override fun invoke(
            viewState: FeedbackOptionViewState,
            request: Async<Boolean>
        ): FeedbackOptionViewState {
            val showAppRatingDialog = if (request is Success) request() else false
            return viewState.copy(rateTaskRequest = request, showAppRatingDialog = showAppRatingDialog)
        }
    }

    fun fetchFeedbackOptions() = withState { state ->
        suspend {
            jobRepository.getFeedbackOptions(FeedbackSentimentRequest(state.sentiment, state.jobCategory)).await()
        }.execute(ioDispatcher) {
            if (it is Success) {
                // Only a Success maps the response into chips. Loading and failure stages only
                // record the request and leave the previous list and page as they were.
                val feedbackOptionList = FeedbackOptionMapper().mapSentimentFeedback(it()?.data)
                // The page length comes from the state captured when the fetch started. If that
                // page is empty, the first page holds up to five chips, so 8 options give the
                // first 5.
                copy(rateOptionsTaskRequest = it, feedbackOptionList = feedbackOptionList, currentOptionListShown = limitOptions(
                    feedbackOptionList, state.currentOptionListShown ?: emptyList()
                ))
            } else {
                copy(rateOptionsTaskRequest = it)
            }
        }
    }

    fun showMoreOptions() {
        withState { state ->
            state.feedbackOptionList?.apply {
                // A list shorter than five already shows every chip on its first page, so only the
                // flag is reset.
                if (this.size >= RATE_OPTIONS_NUM) {
                    val currentlyShownItems = buildOptionsToShow(state)
                    setState { copy(loadMoreButtonClicked = true, currentOptionListShown = currentlyShownItems) }
                } else {
                    setState { copy(loadMoreButtonClicked = false, currentOptionListShown = state.currentOptionListShown) }
                }
            }
        }
    }

    fun toggleOption(feedbackTaskTag: OptionChip) {
        withState { state ->

            val selectedTags: MutableSet<OptionChip> = state.selectedFeedbackOptionSet.toMutableSet()

            if (selectedTags.contains(feedbackTaskTag)) {
                //item has already been selected
                selectedTags.remove(feedbackTaskTag)
            } else {
                selectedTags.add(feedbackTaskTag)
            }
            setState {
                // Inside the reducer, comment is the latest state value, not the snapshot used for
                // selectedTags.
                copy(
                    selectedFeedbackOptionSet = selectedTags,
                    submitEnabled = isSubmittable(comment, selectedTags)
                )
            }
        }
    }

    fun submitFeedback() {
        withState { state ->
            val rating =
                when {
                    // A GOOD sentiment gives 5 whatever the comment says. Otherwise a null or
                    // empty comment gives 3, and any other comment gives 2, even one that is only
                    // whitespace.
                    state.sentiment == "GOOD" -> 5
                    state.comment.isNullOrEmpty() -> 3
                    else -> 2
                }

            // Each selected chip adds the name of its feedback value as one aspect.
            val feedbacks = state.selectedFeedbackOptionSet.map { it.optionItem.feedback.name }.toList()
            val ratingRequest = RatingRequest(rating = rating, comment = state.comment, aspects = feedbacks)
            sendRating(ratingRequest)
        }
    }

    fun setFlag(flag: Boolean) = withState {
        setState { copy(
            loadMoreButtonClicked = flag
        ) }
    }

    /**
     * The app rating check runs only after rateTask succeeds, and it gets the submitted star
     * rating. A failure in either step reaches the reducer as a failed stage.
     */
    private fun sendRating(request: RatingRequest) = withState { state ->
        val ratingSingle = tasksRepository.rateTask(state.taskId, request).flatMap { _ ->
            appRatingDecider.shouldShowAppRating(request.rating)
        }
        ratingSingle.execute(RatingSubmitResultReducer)
    }

    /**
     * True when the comment has non-blank text or at least one chip is selected.
     */
    private fun isSubmittable(comment: String?, selectedTagSet: Set<OptionChip>): Boolean = !comment.isNullOrBlank() || selectedTagSet.isNotEmpty()

    private fun limitOptions(optionList: List<OptionChip>?, optionListToShow: List<OptionChip>): List<OptionChip> {
        // When nothing is shown yet, the first min(size, 5) chips are taken. Otherwise the prefix
        // keeps the current page length, so a reload keeps how far the user had expanded. A null
        // list gives an empty page.
        return optionList?.subList(0, if (optionListToShow.isEmpty()) optionList.countVisible() else optionListToShow.size) ?: emptyList()
    }

    private fun List<OptionChip>?.countVisible(): Int {
        return visibleCount(this)
    }

    private fun <T> visibleCount(optionList: List<T>?): Int {
        // Caps the count at RATE_OPTIONS_NUM: 3 options give 3, 9 give 5, and null gives 0.
        return optionList?.let { if (it.size >= RATE_OPTIONS_NUM) RATE_OPTIONS_NUM else it.size } ?: 0
    }

    private fun buildOptionsToShow(state: FeedbackOptionViewState): List<OptionChip> {
        return state.feedbackOptionList.nextPage(state.currentOptionListShown ?: emptyList())
    }

    private fun <T> List<T>?.nextPage(currentlyShowingItems: List<T>): List<T> {
        var itemsToBeShown = emptyList<T>()
        this?.apply {
            // overflow is what is left after full pages, so 12 options give 2.
            val overflow = this.size % RATE_OPTIONS_NUM
            itemsToBeShown = when {
                // Trace with 12 options: showing 5 goes to the next branch and grows to 10, and
                // showing 10 equals 12 minus 2, so the last 2 are appended. If the size is a
                // multiple of five, overflow is 0 and this branch adds nothing.
                currentlyShowingItems.size == (this.size - overflow) -> {
                    // add overflow items
                    currentlyShowingItems + this.takeLast(overflow)
                }
                currentlyShowingItems.size < this.size -> {
                    currentlyShowingItems + this.subList(
                        currentlyShowingItems.size,
                        currentlyShowingItems.size + RATE_OPTIONS_NUM
                    )
                }
                else -> {
                    // Every chip is already shown, so the page stays the same.
                    currentlyShowingItems
                }
            }
        }

        return itemsToBeShown
    }

    @AssistedFactory
    interface AssistedViewModelFactory :
        pelmerel.android.arch.viewmodel.AssistedViewModelFactory<FeedbackOptionViewModel, FeedbackOptionViewState>

    companion object : PelmerelViewModelFactory<FeedbackOptionViewModel, FeedbackOptionViewState>(FeedbackOptionViewModel::class.java) {
        /**
         * The page size, used both for the first page and for each load-more step.
         */
        private const val RATE_OPTIONS_NUM = 5

        fun createInitialState(taskId: String, sentiment: String, jobCategory: String): FeedbackOptionViewState = FeedbackOptionViewState(
            taskId = taskId,
            sentiment = sentiment,
            jobCategory = jobCategory
        )

        /**
         * Takes taskId, sentiment and jobCategory from the FeedbackOptionsArgs in the view model
         * context. All other state fields keep their defaults.
         */
        override fun initialState(
            viewModelContext: ViewModelContext):
            FeedbackOptionViewState {
            val argsToBeProvided = viewModelContext.args<FeedbackOptionsArgs>()
            return createInitialState(
                taskId = argsToBeProvided.taskId,
                sentiment = argsToBeProvided.sentiment,
                jobCategory = argsToBeProvided.jobCategory
            )
        }
    }
}
