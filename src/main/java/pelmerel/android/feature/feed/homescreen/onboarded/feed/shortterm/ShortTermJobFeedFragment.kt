/*
 * Hosts the short-term job feed, an Epoxy list driven by a Mavericks view model. Controller events
 * go to ShortTermJobFeedListener, which calls back into this fragment's router, viewModel and
 * dialog helpers. On each state change, invalidate updates the conversion popup and the progress
 * bar, and it re-renders the list only for async requests. Filter callbacks, the toolbar buttons
 * and the retry dialog all feed actions back into the view model. The visibility tracker is
 * attached in onViewCreated and detached in onDestroyView.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.homepage.HomepageScreen
import pelmerel.android.analytics.event.funnel.jobfilters.HomepageJobFilterClickEvent
import pelmerel.android.analytics.event.funnel.jobfilters.TrainingJobFeedEmptyButtonClickEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.dialog.ComingFromScreen
import pelmerel.android.arch.navigation.dialog.DialogArgs
import pelmerel.android.arch.navigation.dialog.DialogNavigator
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.ActionsBottomSheet
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.FeedDataType
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.offerfilter.Filter

@AndroidEntryPoint
internal class ShortTermJobFeedFragment : HiltShortTermJobFeedFragment<ShortTermJobFeedController>(), ErrorRetryDialogFragment.ErrorRetryDialogListener {

    /**
     * These fields are field-injected by Hilt. The listener and the navigation function objects
     * reach router through this fragment.
     */
    @Inject lateinit var router: Navigator
    @Inject lateinit var dialogRouter: DialogNavigator
    @Inject lateinit var trackingManager: AnalyticsTracker

    /**
     * The view model is internal so the listener and the navigation classes can use it. With
     * keepState set to false and a factory that builds a fragment-scoped context, the instance is
     * looked up under the view model's class name.
     */
    internal val viewModel: ShortTermJobFeedViewModel by ShortTermViewModelDelegateProvider<ShortTermJobFeedFragment>(
        ShortTermJobFeedViewModel::class,
        false,
        ShortTermViewModelFactory(this, ShortTermJobFeedViewModel::class, ShortTermJobFeedViewModel::class),
        ShortTermJobFeedViewModel::class,
    )

    /**
     * This is set in onViewCreated and must exist before onDestroyView detaches it.
     */
    private lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    /**
     * It holds the sheet currently shown, so that opening a new one first dismisses the old one
     * instead of stacking them.
     */
    private var conversionBottomSheet: ActionsBottomSheet? = null

    /**
     * The listener is created lazily on first use in createController, and the same instance is
     * reused afterwards.
     */
    private val eventListenerDelegate: Lazy<ShortTermJobFeedListener> = lazy { ShortTermJobFeedListener(this) }

    /**
     * The filter flags are cleared before the conversion sheet is shown.
     */
    private fun onFirstButtonClick() {
        viewModel.clearFilterFlags()
        showConversionBottomSheet()
    }

    /**
     * Only the TRAININGS and HEALTH actions do anything. Every other action falls into the empty
     * else branch.
     */
    private fun handleConversionSelected(item: ActionsBottomSheet.BottomSheetAction) {
        when (item) {
            ActionsBottomSheet.BottomSheetAction.TRAININGS -> {
                trackingManager.track(TrainingJobFeedEmptyButtonClickEvent(HomepageScreen.TrainingSectionScreen))
                router.navigateTo(requireActivity(), AppRoute.ProfileTrainingEntryPoint())
            }

            // Opens the URL stored in a string resource, using the fragment's context.
            ActionsBottomSheet.BottomSheetAction.HEALTH -> requireContext().run {
                IntentHelper.openUrlFromResource(this, R.string.talent_conversion_popup_option_health_cta_path)
            }

            else -> {
            }
        }
    }

    private fun onSecondButtonClick() {
        viewModel.clearFilterFlags()
    }

    private fun bindClickListeners() {
        binding.toolbarBinding.apply {
            container.setOnClickListener { onFirstButtonClick() }
            icon.setOnClickListener { onSecondButtonClick() }
        }
    }

    /**
     * The filter callbacks pass the change straight to the view model, which updates the feed
     * state.
     */
    override fun onFilterChanged(filter: Filter) = viewModel.applyFilter(filter)

    /**
     * A filter click is tracked, then the filter screen opens for the SHORT_TERM feed type.
     */
    override fun onFilterCleared() {
        trackingManager.track(HomepageJobFilterClickEvent(HomepageScreen.HomepageRootScreen))
        router.navigateTo(requireActivity(), AppRoute.OfferFilter(HomeJobFeedType.SHORT_TERM))
    }

    override fun onFilterRemoved(filter: Filter) = viewModel.removeFilter(filter)

    /**
     * Called by the listener after a decline click. The job type is passed through unchanged and
     * may be null.
     */
    internal fun showOfferFeedDialog(jobId: String, jobType: JobType?) {
        dialogRouter.show(parentFragmentManager, DialogArgs.JobDecline(jobId, ComingFromScreen.OFFER_FEED, jobType))
    }

    /**
     * The tracker is detached before super.onDestroyView, while binding.recyclerview is still
     * reachable.
     */
    override fun onDestroyView() {
        epoxyVisibilityTracker.detach(binding.recyclerview)
        super.onDestroyView()
    }

    /**
     * Each time the fragment resumes, including on return from a detail screen, the feed is
     * tracked as opened again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackFeedOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToViewModel()
        epoxyVisibilityTracker = EpoxyVisibilityTracker().apply {
            attach(binding.recyclerview)
        }
        bindClickListeners()
    }

    /**
     * Offer info actions from the controller open the info bottom sheet for the given data type.
     */
    internal fun forwardOfferEvent(feedDataType: FeedDataType) {
        showInfoBottomSheet(feedDataType)
    }

    /**
     * The target fragment lets the dialog send its confirm callback back here through
     * ErrorRetryDialogListener.
     */
    private fun showRetryDialog() {
        val error = ErrorRetryDialogFragment.create(
            dialogId = DIALOG_ID_RETRY_FETCH_DATA,
            messageRes = R.string.error_cannot_fetch_data
        ).apply { setTargetFragment(this@ShortTermJobFeedFragment, 0) }
        showDialog(error)
    }

    /**
     * Only the retry dialog's id triggers a refresh. Any other id is ignored.
     */
    override fun onConfirm(dialogId: String) {
        if (dialogId == DIALOG_ID_RETRY_FETCH_DATA) {
            viewModel.refresh()
        }
    }

    private fun subscribeToViewModel() {
        // The callback fires when shortTermsJobsRequest changes. Each new Fail value shows another
        // retry dialog.
        viewModel.onEach(ShortTermJobFeedViewState::shortTermsJobsRequest) {
            if (it is Fail) showRetryDialog()
        }
    }

    /**
     * Any existing sheet is dismissed and cleared before a new one is created and shown.
     */
    private fun showConversionBottomSheet() {
        conversionBottomSheet?.let {
            it.dismiss()
            conversionBottomSheet = null
        }
        conversionBottomSheet = ActionsBottomSheet(
            actionsListener = { handleConversionSelected(it) }
        ).also {
            it.show(childFragmentManager, "conversionBottomSheetDialog")
        }
    }

    /**
     * Mavericks calls invalidate on state changes. The popup and the loading indicator update
     * every time, but the list gets new data only while isAsyncRequest is true.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            setConversionPopupVisible(state.talentConversionPopupVisibility)

            binding.progress.setVisibility(state.showLoading)

            if (state.isAsyncRequest) {
                observeViewState()
            }
        }
    }

    /**
     * A second withState reads the state fresh, then renders it and hands the same state to the
     * Epoxy controller.
     */
    private fun observeViewState() {
        withState(viewModel) { state ->
            renderState(state)
            controller.setData(state)
        }
    }

    override fun createController() = ShortTermJobFeedController(
        context = requireContext(),
        eventCallback = eventListenerDelegate.value
    )

    companion object {
        // showRetryDialog and onConfirm share this id, and onConfirm only refreshes when the two
        // match.
        private const val DIALOG_ID_RETRY_FETCH_DATA = "retry_fetch_data"
    }
}
