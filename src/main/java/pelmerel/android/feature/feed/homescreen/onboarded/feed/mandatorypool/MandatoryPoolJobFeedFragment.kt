/*
 * Shows the mandatory pool job feed and turns its user actions into view model calls, analytics
 * events and navigation. The fragment watches the view model's groups request: on success it
 * pushes the current state into an Epoxy-style controller, and on failure it opens a retry dialog
 * whose confirmation refreshes the data. The controller reports taps and impressions back through
 * ControllerEventListener, which tracks them and routes to detail screens using the injected
 * Navigator. Filter callbacks go straight to the view model, and invalidate only updates the
 * progress indicator and hides the conversion popup.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.mandatorypool

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.funnel.homepage.HomepageScreen
import pelmerel.android.analytics.event.funnel.homepage.poolsection.PoolGroupCardClickEvent
import pelmerel.android.analytics.event.funnel.homepage.poolsection.PoolMoreInfoClickEvent
import pelmerel.android.analytics.event.funnel.jobfilters.HomepageJobFilterClickEvent
import pelmerel.android.analytics.event.funnel.poolfeed.PoolCardBulkAppClickEvent
import pelmerel.android.analytics.event.funnel.poolfeed.PoolCardSingleAppClickEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.homescreen.onboarded.toAnalyticsEvent
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment.ErrorRetryDialogListener
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.enums.ZenTrackingEventType
import pelmerel.android.model.service.JobCategory
import pelmerel.android.model.service.offerfilter.Filter
import pelmerel.android.model.service.tracking.ZenTrackingEvent
import pelmerel.android.model.service.tracking.ZenTrackingEventPayload

@AndroidEntryPoint
internal class MandatoryPoolJobFeedFragment : HiltMandatoryPoolJobFeedFragment<MandatoryPoolJobFeedController>(), ErrorRetryDialogListener {

    private val viewModel: MandatoryPoolJobFeedViewModel by fragmentViewModel()
    /**
     * Lazy, so one listener instance is built the first time createController runs and is shared
     * by every controller this fragment creates.
     */
    private val controllerEventListener by lazy { ControllerEventListener() }

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    @Inject
    lateinit var router: Navigator

    override fun onFilterChanged(filter: Filter) {
        viewModel.saveFilter(filter)
    }

    override fun onFilterCleared() {
        // Clearing the filter tracks a filter click and then opens the filter screen for the
        // exclusive jobs feed, rather than resetting anything here.
        trackingManager.track(HomepageJobFilterClickEvent(HomepageScreen.HomepageRootScreen))
        router.navigateTo(requireActivity(), AppRoute.OfferFilter(HomeJobFeedType.EXCLUSIVE_JOBS))
    }

    override fun onFilterRemoved(filter: Filter) {
        viewModel.applyFilter(filter)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a detail screen counts as another feed opening.
        viewModel.trackFeedOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing here, after the view exists, keeps the retry dialog and controller updates
        // from running before the binding is ready.
        subscribeToViewModel()
    }

    override fun onConfirm(dialogId: String) {
        // Other dialog ids are ignored, so only the fetch retry dialog triggers a refresh.
        if (dialogId == DIALOG_FETCH_DATA_TAG) {
            viewModel.refresh()
        }
    }

    override fun createController(): MandatoryPoolJobFeedController =
        MandatoryPoolJobFeedController(requireContext(), controllerEventListener)

    private fun subscribeToViewModel() {
        // Fires whenever the request value changes. Uninitialized and Loading values do nothing
        // here, since the progress bar is handled in invalidate.
        viewModel.onEach(MandatoryPoolJobFeedViewState::mandatoryPoolGroupsRequest) { request ->
            if (request is Success) {
                subscribeToState()
            } else if (request is Fail) {
                showRetryDialog()
            }
        }
    }

    private fun showRetryDialog() {
        val dialog = ErrorRetryDialogFragment.create(
            dialogId = DIALOG_FETCH_DATA_TAG,
            messageRes = R.string.feed_error_retry_description,
        )
        // The fragment becomes the dialog's target. Because it implements
        // ErrorRetryDialogListener, the confirm button lands in onConfirm above.
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    private fun subscribeToState() {
        // Reads the state once, right away. Each later Success of the request runs this again,
        // which re-renders the view and resets the controller's data.
        withState(viewModel) { state ->
            renderState(state)
            (controller as MandatoryPoolJobFeedController).setData(state)
        }
    }

    /**
     * Runs on each state change: it hides the conversion popup and shows the progress bar whenever
     * state.showLoading is true.
     */
    override fun invalidate() = withState(viewModel) { state ->
        setConversionPopupVisible(false)
        binding.progress.setVisibility(state.showLoading)
    }

    inner class ControllerEventListener : MandatoryPoolJobFeedController.EventCallback {
        override fun onEvent(event: MandatoryPoolJobFeedEvent) {
            when (event) {
                is MandatoryPoolJobFeedEvent.MandatoryPoolInfoClicked -> {
                    trackingManager.track(PoolMoreInfoClickEvent(HomepageScreen.PoolSectionScreen))
                    val url = getString(R.string.pool_info_web_url)
                    router.navigateTo(requireActivity(), AppRoute.GeneralWebView(" ", url))
                }

                is MandatoryPoolJobFeedEvent.LoadMoreClicked -> viewModel.loadNextPage()

                is MandatoryPoolJobFeedEvent.PoolGroupClicked -> {
                    trackingManager.track(PoolGroupCardClickEvent(HomepageScreen.PoolSectionScreen))
                    // When groupId is null, the click is still tracked but there is no
                    // group-viewed event and no navigation.
                    event.groupId?.let {
                        viewModel.trackGroupViewed(event.groupId)
                        withState(viewModel) { state ->
                            val groupPosition = viewModel.getGroupPosition(
                                event.groupId,
                                state.mandatoryPoolGroupData
                            )
                            // If the group cannot be found in the current group data, the position
                            // is null and nothing opens.
                            groupPosition?.let {
                                // With no applicationDetails, the group opens in the pool feed
                                // (single-application path). Otherwise it opens the pool detail
                                // (bulk path). Both receive the group's position and
                                // state.remoteTotal.
                                if (event.applicationDetails == null) {
                                    trackingManager.track(PoolCardSingleAppClickEvent(HomepageScreen.HomepageDefaultScreen))
                                    router.navigateTo(
                                        requireActivity(),
                                        AppRoute.JobPoolFeed(
                                            groupId = event.groupId,
                                            groupName = event.groupName,
                                            section = OfferSection.MANDATORY_POOL,
                                            positionInFeed = groupPosition,
                                            numberOfOffersAvailable = state.remoteTotal
                                        )
                                    )
                                } else {
                                    trackingManager.track(PoolCardBulkAppClickEvent(HomepageScreen.HomepageAltScreen))
                                    router.navigateTo(
                                        requireActivity(),
                                        AppRoute.JobPoolDetail(
                                            event.groupId,
                                            groupPosition,
                                            state.remoteTotal
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                is MandatoryPoolJobFeedEvent.NoFilterItemsClicked -> viewModel.resetFilters()

                is MandatoryPoolJobFeedEvent.LockedJobClicked -> {
                    // Only CASHIER_EDEKA offers record the locked-card click. A CASHIER offer
                    // still opens the cashier detail screen, but it does not send that event.
                    if (event.offer.jobCategory == JobCategory.CASHIER_EDEKA) {
                        viewModel.trackEvent(BaseEvent.FeedEvent.LockedJobCardClickedEvent)
                    }
                    // The category picks the screen: CASHIER and CASHIER_EDEKA go to the cashier
                    // locked-job detail, and every other category goes to the general locked-job
                    // detail. Both use the offer id.
                    val route = when (event.offer.jobCategory) {
                        JobCategory.CASHIER, JobCategory.CASHIER_EDEKA -> AppRoute.LockedJobCashierDetail(event.offer.id)
                        else -> AppRoute.LockedJobGeneralDetail(event.offer.id)
                    }
                    router.navigateTo(requireActivity(), route)
                }

                is MandatoryPoolJobFeedEvent.LockedJobsDisplayed -> {
                    val payload = ZenTrackingEventPayload.LockedJobsSectionSeen(event.uiOffer.jobMatchUuid)
                    // One impression produces two records: an OFFER_SEEN tracking event carrying
                    // the offer's jobMatchUuid, and an analytics offer-seen event.
                    viewModel.sendTrackingEvent(ZenTrackingEvent(eventType = ZenTrackingEventType.OFFER_SEEN.value, payload = payload))
                    viewModel.trackOfferSeen(event.uiOffer.toAnalyticsEvent(2))
                }

                is MandatoryPoolJobFeedEvent.InfoClicked -> showInfoBottomSheet(event.feedDataType)

                is MandatoryPoolJobFeedEvent.EdekaJobsDisplayed -> {
                    viewModel.trackEvent(BaseEvent.FeedEvent.LockedJobsSeenInFeedEvent)
                }
            }
        }
    }

    companion object {
        /**
         * The tag ties the dialog created in showRetryDialog to the check in onConfirm, so both
         * must keep the same value.
         */
        private const val DIALOG_FETCH_DATA_TAG = "retry_fetch_data"
    }
}
