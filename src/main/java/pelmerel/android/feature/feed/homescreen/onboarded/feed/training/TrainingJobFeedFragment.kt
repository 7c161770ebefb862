/*
 * Shows a paged feed of training offers through an Epoxy controller, driven by a Mavericks view
 * model that holds the state and the analytics calls. Every controller event goes through one
 * callback, which tracks the action and then opens offer detail, the decline dialog or the profile
 * training entry, or loads the next page. Each state change reaches invalidate, which sets the
 * progress bar and, once the request has succeeded, pushes the state to the filter bar and the
 * controller. A separate subscription opens a retry dialog when the trainings request fails, and
 * confirming that dialog refreshes the feed.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.training

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.homepage.HomepageScreen
import pelmerel.android.analytics.event.funnel.jobfilters.HomepageJobFilterClickEvent
import pelmerel.android.analytics.event.funnel.jobfilters.TrainingJobFeedEmptyButtonClickEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.arguments.OfferDetailOrigin
import pelmerel.android.arch.navigation.dialog.DialogArgs
import pelmerel.android.arch.navigation.dialog.DialogNavigator
import pelmerel.android.arch.navigation.dialog.ComingFromScreen
import pelmerel.android.feature.feed.R
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment.ErrorRetryDialogListener
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.offerfilter.Filter

@AndroidEntryPoint
class TrainingJobFeedFragment :
    HiltTrainingJobFeedFragment<TrainingJobFeedController>(),
    ErrorRetryDialogListener {

    /**
     * Created in onViewCreated and detached in onDestroyView; reading it before onViewCreated
     * throws, because it is lateinit.
     */
    private lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    private val viewModel: TrainingJobFeedViewModel by fragmentViewModel()

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var dialogRouter: DialogNavigator

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    /**
     * Built lazily on first access, so repeated calls to createController reuse this one callback
     * object.
     */
    private val eventListener by lazy {
        object : TrainingJobFeedController.EventCallback {

            override fun onEvent(event: TrainingEvent) {
                when (event) {
                    is TrainingEvent.TrainingClicked -> {
                        // The tap is tracked before the metadata lookup, so it is recorded even
                        // when no navigation follows.
                        viewModel.trackOfferTapped(offerId = event.jobId)

                        // If findOfferMetaData returns null for this id, the tap opens nothing,
                        // because the let block is skipped.
                        withState(viewModel) { state ->
                            viewModel.findOfferMetaData(
                                offerId = event.jobId,
                                offerData = state.trainingsData,
                            )?.let { trainingMetaData ->
                                router.navigateTo(
                                    requireActivity(),
                                    AppRoute.OfferDetail(
                                        offerId = event.jobId,
                                        origin = OfferDetailOrigin.TRAINING_FEED,
                                        jobType = event.jobType ?: JobType.UNDEFINED,
                                        positionInFeed = trainingMetaData.positionInFeed,
                                        numberOfOffersAvailable = trainingMetaData.remoteTotal,
                                    ),
                                )
                            }
                        }
                    }
                    is TrainingEvent.TrainingDeclineClicked -> {
                        // Runs before the dialog opens, so the skip is recorded even if the user
                        // then dismisses the dialog.
                        viewModel.trackOfferSkipped(
                            offerId = event.jobId,
                        )

                        // A null job type is passed through as it is, unlike the tap path, which
                        // falls back to UNDEFINED.
                        showTrainingDialog(
                            event.jobId,
                            event.jobType,
                        )
                    }
                    is TrainingEvent.TrainingVisible -> {
                        viewModel.trackOfferSeen(event.uiOffer)
                    }

                    is TrainingEvent.EmptyStateClicked -> {
                        trackingManager.track(
                            TrainingJobFeedEmptyButtonClickEvent(
                                screen = HomepageScreen.TrainingSectionScreen,
                            )
                        )

                        router.navigateTo(
                            requireActivity(),
                            AppRoute.ProfileTrainingEntryPoint(),
                        )
                    }

                    TrainingEvent.LoadMoreClicked -> viewModel.loadMore()
                }
            }
        }
    }

    override fun createController(): TrainingJobFeedController {
        return TrainingJobFeedController(requireContext(), eventListener)
    }

    /**
     * Only the retry dialog's id triggers a refresh; any other id is ignored.
     */
    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            DIALOG_ERROR -> viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToViewModel()
        // Attached after super.onViewCreated so that binding.recyclerview is available.
        epoxyVisibilityTracker = EpoxyVisibilityTracker().apply { attach(binding.recyclerview) }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the event fires each time the feed returns to the foreground,
        // not just on first display.
        viewModel.trackFeedOpened()
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView, while the binding still points at the live recycler
        // view.
        epoxyVisibilityTracker.detach(binding.recyclerview)
        super.onDestroyView()
    }

    override fun onFilterChanged(filter: Filter) {
        viewModel.saveFilter(filter)
    }

    override fun onFilterRemoved(filter: Filter) {
        viewModel.clearFilter(filter)
    }

    /**
     * Nothing is cleared here: the click is tracked and the filter screen opens with the TRAINING
     * feed type.
     */
    override fun onFilterCleared() {
        trackingManager.track(
            HomepageJobFilterClickEvent(screen = HomepageScreen.HomepageRootScreen),
        )

        router.navigateTo(
            requireActivity(),
            AppRoute.OfferFilter(
                homeJobFeedType = HomeJobFeedType.TRAINING,
            )
        )
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            setConversionPopupVisible(false)
            binding.progress.setVisibility(state.showLoading)
            // When the request has not succeeded, the controller keeps whatever data it last
            // rendered; only the progress bar updates.
            if (state.isSuccess) {
                refreshOnEmpty()
            }
        }
    }

    private fun subscribeToViewModel() {
        // onEach reacts to changes of trainingsRequest alone, so one failed request shows one
        // dialog rather than one per state update.
        viewModel.onEach(TrainingJobFeedViewState::trainingsRequest) { request ->
            if (request is Fail) {
                showRetryDialog()
            }
        }
    }

    // Pushes the current state into the filter bar and the feed controller.
    private fun refreshOnEmpty() {
        withState(viewModel) { state ->
            renderState(state)
            controller.setData(state)
        }
    }

    private fun showRetryDialog() {
        ErrorRetryDialogFragment
            .create(
                dialogId = DIALOG_ERROR,
                messageRes = R.string.retryFetchDataTitle,
            )
            .apply {
                // Setting the target fragment is what routes the dialog's confirm back to
                // onConfirm in this fragment.
                setTargetFragment(this@TrainingJobFeedFragment, 0)
            }
            .also { dialog ->
                showDialog(dialog)
            }
    }

    private fun showTrainingDialog(
        jobId: String,
        jobType: JobType?,
    ) {
        dialogRouter.show(
            parentFragmentManager,
            DialogArgs.JobDecline(
                jobId = jobId,
                comingFrom = ComingFromScreen.TRAINING_FEED,
                jobType = jobType,
            ),
        )
    }

    companion object {
        /**
         * Shared by showRetryDialog and onConfirm; both must use the same value for a retry to
         * reach refresh.
         */
        private const val DIALOG_ERROR = "retry_fetch_data"
    }

}
