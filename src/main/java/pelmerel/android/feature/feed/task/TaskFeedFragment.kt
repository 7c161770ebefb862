/*
 * TaskFeedViewModel state drives invalidate, which hands the whole state to TaskFeedController and
 * acts on its one-shot parts: screen tracking, the rating dialog and the contract webview. Card
 * taps come back as objects on the controller's event subject. onTaskAction then either asks the
 * view model for work or opens a dialog, a scanner or a route. Finished dialogs report through the
 * fragment result listener, and the scanner's code returns as a navigation result; these lead to a
 * reload or to the break-time dialog.
 */
package pelmerel.android.feature.feed.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.arguments.JobDetailOrigin
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.RefreshListBinding
import pelmerel.android.feature.feed.task.checkin.CheckInDialogFragment
import pelmerel.android.feature.feed.task.checkout.CheckOutTaskFragment
import pelmerel.android.feature.feed.task.checkout.scanner.CheckOutScanFragment
import pelmerel.android.feature.feed.task.checkout.scanner.ScanCodeResult
import pelmerel.android.feature.feed.task.checkout.scanner.utils.observeNavigationResult
import pelmerel.android.feature.feed.task.quickactions.QuickAction
import pelmerel.android.feature.feed.task.quickactions.toAnalyticsFunnelAction
import pelmerel.android.feature.feed.task.rating.RatingDialog
import pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption.JobTaskRatingPromptDialog
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.model.service.Task
import pelmerel.android.model.service.requiresGeolocationCheckInOut

/**
 * Tasks tab: quick actions, the open tasks (check in, check out, rate) and the contract signature
 * tasks. Card actions arrive on the controller's event subject and open the matching dialog or
 * screen.
 */
@AndroidEntryPoint
internal class TaskFeedFragment : InjectableTaskFeedFragment<TaskFeedController>() {

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    @Inject
    lateinit var features: FeatureFlagRepository

    /**
     * Scoped to this fragment. navViewModel is shared by every fragment under the root navigation
     * graph, which is how this fragment shows the bottom bar.
     */
    private val viewModel: TaskFeedViewModel by fragmentViewModel()

    private val navViewModel: HomeNavViewModel by navGraphViewModels(NavigationIds.navigationRootId)

    /**
     * Holds the view binding only between onCreateView and onDestroyView, because the fragment
     * outlives its view.
     */
    private var binding: RefreshListBinding? = null

    override fun createController(): TaskFeedController = TaskFeedController(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RefreshListBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom bar is shown again each time this view is created.
        navViewModel.showBottomNav()
        // The subscription ends with the view, so no action reaches a destroyed view. Events
        // arrive as Any and are sorted out in onTaskAction.
        epoxyController.eventSubject
            .subscribe { onTaskAction(it) }
            .disposeOnDestroyView()
        // Pull to refresh; the spinner is stopped in invalidate when the next state arrives.
        binding?.refreshLayout?.setOnRefreshListener { viewModel.refresh() }
        // The check-in, check-out and rating dialogs report a done task with the result "200": the tasks are loaded again.
        childFragmentManager.setFragmentResultListener("200", viewLifecycleOwner) { _, _ -> viewModel.refresh() }
        // The check-out scanner hands its code back on Home's entry; the break-time dialog then sends it.
        observeNavigationResult<ScanCodeResult>(R.id.homeFragment, "ScannerResult") { result ->
            val task = withState(viewModel) { state -> state.taskList?.tasks?.firstOrNull { it.id == result.taskId } }
            // The task is looked up in the current list by the scanned id. If it is not there, the
            // check-out time falls back to now in epoch milliseconds and the break time to 0
            // minutes.
            CheckOutScanFragment().apply {
                arguments = bundleOf(
                    Mavericks.KEY_ARG to result,
                    "CheckOutTime" to (task?.checkoutTime ?: java.util.Date()).time,
                    "BreakTime" to (task?.expectedBreakMinutes ?: 0)
                )
            }.show(childFragmentManager, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from a pushed screen or a scanner.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        // Cleared as the view goes, so the fragment keeps no reference to the old view.
        binding = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding?.refreshLayout?.isRefreshing = false
        // Runs on every state change: the pull spinner always stops, while the progress bar
        // follows whether the feed request has completed.
        if (state.taskFeedScreenDataRequest.complete) progressBar.hide() else progressBar.show()
        epoxyController.setData(state)

        (state.oneTimeEvent as? TaskScreenEvent.TrackScreen)?.let {
            // A TrackScreen event records the screen and then asks the view model to show
            // onboarding.
            trackingManager.setCurrentScreen(requireActivity(), it.trackingScreen.screenName)
            trackingManager.track(it.trackingScreen)
            viewModel.showOnboarding()
        }
        if (state.jobFeedbackInfoTask is Success) {
            // Because invalidate runs on every state change, the rating dialog opens each time it
            // finds jobFeedbackInfoTask as Success. clearDialog is asked for first.
            viewModel.clearDialog()
            showRatingDialog(state)
        }
        val contractUrl = state.contractSignatureProcessUrl
        if (state.contractSignatureProcessStartRequest is Success && contractUrl != null) {
            // The webview opens only when the start request succeeded and a URL is present. The
            // tasks are reloaded before navigating, so the list is fresh on return.
            viewModel.reloadTasks()
            findNavController().navigate(FeedNavigation.openContractWebview(contractUrl, state.jobTitle))
        }
    }

    private fun onTaskAction(action: Any) {
        // The when has no else branch, so any event type not listed here is ignored.
        when (action) {
            is FeedTaskAction.ShowLoading -> progressBar.show()
            is FeedTaskAction.ActionVisible -> viewModel.trackEvent(action.type.toAnalyticsFunnelAction())
            is FeedTaskAction.ClearTasks -> viewModel.updateTaskCount()
            is FeedTaskAction.OpenJobDetail ->
                router.navigateTo(requireActivity(), AppRoute.JobDetail(action.taskId, JobDetailOrigin.TASK_FEED))
            is FeedTaskAction.RefreshTasks -> viewModel.refresh()
            is FeedTaskAction.ScrollToTop -> recyclerView.scrollToPosition(0)
            is FeedTaskAction.OpenOnboarding -> withState(viewModel) {
                // Reads the onboarding route from the current state at the time of the tap.
                router.navigateTo(requireActivity(), it.onBoardingScreen)
            }
            is FeedTaskAction.ShowCheckInDialog -> showCheckIn(action.task)
            is FeedTaskAction.ShowCheckOutDialog -> showCheckOut(action.task)
            is FeedTaskAction.ShowRatingDialog -> viewModel.loadJobDetails(action.jobId, action.taskId)
            is FeedTaskAction.ReloadFeedback -> viewModel.loadIdTrustUrl()
            is FeedTaskAction.OpenMyJobs -> viewModel.loadSignatureProcessUrl()
            is FeedTaskAction.StartSignatureProcess -> viewModel.requestContractSignature(action.contractUuid)
            is QuickAction -> onQuickAction(action)
        }
    }

    private fun onQuickAction(action: QuickAction) {
        // Maps each quick action to a route. Decline and Hide both open documents, while Skip
        // calls loadIdTrustUrl and returns without navigating.
        val route = when (action) {
            QuickAction.Accept -> AppRoute.ProfileTodosRoute
            QuickAction.Decline -> AppRoute.ProfileDocumentsRoute
            QuickAction.Report -> AppRoute.NotificationCenterRoute
            QuickAction.Cancel -> AppRoute.ProfileDigitalSignatureRoute
            QuickAction.Share -> AppRoute.ProfilePayrollRoute
            QuickAction.Hide -> AppRoute.ProfileDocumentsRoute
            QuickAction.Skip -> {
                viewModel.loadIdTrustUrl()
                return
            }
        }
        router.navigateTo(requireActivity(), route)
    }

    private fun showCheckIn(task: Task) {
        // With time tracking, check-in goes through the scanner destination with the geolocation
        // flag. Otherwise the dialog gets the start time, or now, as epoch milliseconds.
        if (task.timeTrackingEnabled) {
            findNavController().navigate(
                R.id.checkInTaskScannerFragment,
                bundleOf("taskId" to task.id, "requiresGeolocation" to task.requiresGeolocationCheckInOut())
            )
        } else {
            CheckInDialogFragment().apply {
                arguments = bundleOf(Mavericks.KEY_ARG to task.id, "CheckInTime" to (task.startTime ?: java.util.Date()).time)
            }.show(childFragmentManager, null)
        }
    }

    private fun showCheckOut(task: Task) {
        // Same split as check-in. Both branches pass the expected break minutes, and the dialog
        // also gets the check-out time or now.
        if (task.timeTrackingEnabled) {
            findNavController().navigate(
                R.id.checkOutTaskScannerFragment,
                bundleOf(
                    "taskId" to task.id,
                    "breakTime" to task.expectedBreakMinutes,
                    "requiresGeolocation" to task.requiresGeolocationCheckInOut()
                )
            )
        } else {
            CheckOutTaskFragment().apply {
                arguments = bundleOf(
                    Mavericks.KEY_ARG to task.id,
                    "CheckOutTime" to (task.checkoutTime ?: java.util.Date()).time,
                    "BreakTime" to task.expectedBreakMinutes
                )
            }.show(childFragmentManager, null)
        }
    }

    /**
     * With feedback options for the job, the sentiment prompt opens; otherwise the star rating.
     */
    private fun showRatingDialog(state: TaskFeedViewState) {
        if (state.shouldShowFeedbackDialog) {
            // The prompt gets the task id and the job's category, company and title from state,
            // while the star rating gets only the task id.
            JobTaskRatingPromptDialog().apply {
                arguments = bundleOf(
                    "taskId" to state.feedbackTaskId,
                    "jobCategory" to state.jobCategory,
                    "companyName" to state.companyName,
                    "jobTitle" to state.jobTitle
                )
            }.show(childFragmentManager, null)
        } else {
            RatingDialog().apply {
                arguments = bundleOf(Mavericks.KEY_ARG to state.feedbackTaskId)
            }.show(childFragmentManager, null)
        }
    }
}
