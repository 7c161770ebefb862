/*
 * Shows the long-term job feed as an Epoxy list driven by a Mavericks view model, and redraws it
 * in invalidate whenever the state changes. Filter callbacks either pass the filter to the view
 * model or open the filter screen. Controller events go to a private listener, which tracks
 * analytics and then opens offer detail, shows the decline dialog, loads the next page or resets
 * filters. A failed jobs request raises a retry dialog, and confirming it refreshes the jobs,
 * matched by dialog id. The visibility tracker is attached in onViewCreated and detached in
 * onDestroyView on the same recycler view.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.longterm

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.arguments.OfferDetailOrigin
import pelmerel.android.arch.navigation.dialog.ComingFromScreen
import pelmerel.android.arch.navigation.dialog.DialogArgs
import pelmerel.android.arch.navigation.dialog.DialogNavigator
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.analytics.event.funnel.homepage.HomepageScreen
import pelmerel.android.analytics.event.funnel.jobfilters.HomepageJobFilterClickEvent
import pelmerel.android.feature.feed.R
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.offerfilter.Filter

@AndroidEntryPoint
class LongTermJobFeedFragment : HiltLongTermFeedFragment<LongTermJobFeedController>(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    private val viewModel: LongTermJobFeedViewModel by fragmentViewModel()

    /**
     * Built lazily, once, when createController first asks for it; it keeps the fragment so it can
     * reach the private view model, router and dialog helper.
     */
    private val eventListener: LongTermJobFeedEventListener by lazy {
        LongTermJobFeedEventListener(
            fragment = this
        )
    }

    /**
     * Set in onViewCreated and read in onDestroyView, so the view must have been created before it
     * is destroyed.
     */
    private lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    @Inject
    lateinit var dialogRouter: DialogNavigator

    @Inject
    lateinit var router: Navigator

    override fun onFilterChanged(filter: Filter) {
        viewModel.saveFilter(filter)
    }

    override fun onFilterCleared() {
        // Clearing here does not reset state: it tracks a filter click and opens the filter screen
        // for the long-term feed type. State is reset through the ClearFiltersClicked event
        // instead.
        trackingManager.track(HomepageJobFilterClickEvent(HomepageScreen.HomepageRootScreen))
        router.navigateTo(requireActivity(), AppRoute.OfferFilter(HomeJobFeedType.LONG_TERM))
    }

    override fun onFilterRemoved(filter: Filter) {
        viewModel.applyFilter(filter)
    }

    override fun onDestroyView() {
        // Detaches from the recycler view it was attached to before super.onDestroyView runs.
        epoxyVisibilityTracker.detach(binding.recyclerview)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from offer detail or a dialog is tracked as another
        // open.
        viewModel.trackJobFeedOpened()
    }

    override fun invalidate() = withState(viewModel) { state ->
        setConversionPopupVisible(false)
        binding.progress.setVisibility(state.showLoading)

        // The controller gets data only after a successful request. While loading or after a
        // failure only the progress indicator changes, and the list keeps its last models.
        if (state.isJobsRequestSuccess) {
            updateUi()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeToViewModel()

        epoxyVisibilityTracker = EpoxyVisibilityTracker().apply {
            attach(binding.recyclerview)
        }
    }

    override fun createController(): LongTermJobFeedController = LongTermJobFeedController(
        context = requireContext(),
        eventCallback = eventListener
    )

    private fun updateUi() = withState(viewModel) { state ->
        renderState(state)
        controller.setData(state)
    }

    private fun subscribeToViewModel() {
        // Offers a retry when loading the long-term jobs fails
        viewModel.onEach(LongTermJobFeedViewState::longTermsJobsRequest) { jobRequest ->
            if (jobRequest is Fail) {
                // Fires for each emitted Fail of the jobs request.
                showRetryDialog()
            }
        }
    }

    private fun showOfferDialog(offerId: String, jobType: JobType?) {
        dialogRouter.show(
            parentFragmentManager,
            DialogArgs.JobDecline(offerId, ComingFromScreen.OFFER_FEED, jobType)
        )
    }

    private fun showRetryDialog() {
        showDialog(
            ErrorRetryDialogFragment.create(
                dialogId = "retry_fetch_data",
                messageRes = R.string.retryFetchDataMessage
            ).apply {
                // The target fragment lets the dialog call onConfirm on this fragment; onConfirm
                // never reads the request code 0.
                setTargetFragment(this@LongTermJobFeedFragment, 0)
            }
        )
    }

    override fun onConfirm(dialogId: String) {
        // Only the id used in showRetryDialog triggers a refresh; any other id is ignored.
        when (dialogId) {
            "retry_fetch_data" -> viewModel.refreshJobs()
        }
    }

    private class LongTermJobFeedEventListener(
        private val fragment: LongTermJobFeedFragment
    ) : LongTermJobFeedController.EventCallback {

        override fun onEvent(event: LongTermFeedEvent) {
            when (event) {
                is LongTermFeedEvent.OfferClicked -> {
                    fragment.viewModel.trackJobClick(event.jobId)
                    // withState runs the action at once with the current state.
                    withState(fragment.viewModel, OpenOfferDetailAction(fragment, event))
                }

                is LongTermFeedEvent.OfferDeclineClicked -> {
                    fragment.viewModel.trackJobApplied(event.jobId)
                    // Opens the JobDecline dialog through the parent fragment manager, marked as
                    // coming from the offer feed.
                    fragment.showOfferDialog(event.jobId, event.jobType)
                }

                is LongTermFeedEvent.OfferVisible -> fragment.viewModel.trackOfferSeen(event.offer)
                LongTermFeedEvent.LoadMoreClicked -> fragment.viewModel.loadNextPage()
                LongTermFeedEvent.ClearFiltersClicked -> fragment.viewModel.resetFilters()
            }
        }

        private class OpenOfferDetailAction(
            private val fragment: LongTermJobFeedFragment,
            private val event: LongTermFeedEvent.OfferClicked
        ) : Function1<LongTermJobFeedViewState, Boolean> {

            override fun invoke(state: LongTermJobFeedViewState): Boolean {
                // The lookup can return null, for example when the id is not among the loaded
                // jobs. The route then carries positionInFeed -1 and numberOfOffersAvailable 0,
                // and a null jobType becomes UNDEFINED.
                val offerCardMetaData = fragment.viewModel.findOfferCardMetaData(event.jobId, state.longTermJobsData)

                val route = AppRoute.OfferDetail(
                    offerId = event.jobId,
                    origin = OfferDetailOrigin.OFFER_FEED,
                    jobType = event.jobType ?: JobType.UNDEFINED,
                    positionInFeed = offerCardMetaData?.positionInFeed ?: -1,
                    numberOfOffersAvailable = offerCardMetaData?.remoteTotal ?: 0
                )

                // The Boolean from navigateTo becomes the action's result, which the caller in
                // onEvent ignores.
                return fragment.router.navigateTo(
                    fragment.requireActivity(),
                    route
                )
            }
        }
    }

    companion object
}
