/*
 * Shows the detail screen for one job: the toolbar header is bound from the job, and the whole
 * view state is handed to an Epoxy list controller. The job is reloaded on every resume. Clicks
 * from the list controller and anything pushed into eventSubject merge into one stream that
 * handleEvent sends to view-model actions, external apps or analytics. State from the view model
 * drives rendering, so a failed load can open a retry dialog whose callbacks reload or leave.
 * One-time events in the state open the cancellation screens or dialogs and are cleared after each
 * one is handled.
 */
package pelmerel.android.feature.detail.job

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.funnel.jobcancellation.JobCancellationScreen
import pelmerel.android.analytics.event.funnel.jobcancellation.NotBookedCancellationScreen
import pelmerel.android.analytics.event.funnel.offerdetail.feedbackHighlights.FeedbackHighlightsScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.androidcommon.util.isActive
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.extensions.showToast
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.common.utils.MoneyFormatter
import pelmerel.android.feature.commons.background.resolveCategory
import pelmerel.android.feature.detail.DetailViewIds
import pelmerel.android.feature.detail.R
import pelmerel.android.feature.detail.common.addJobToCalendar
import pelmerel.android.feature.detail.common.hasCalendarPermission
import pelmerel.android.feature.detail.databinding.MotionRecyclerBinding
import pelmerel.android.feature.detail.job.cancellation.JobCancellationArgs
import pelmerel.android.feature.detail.job.cancellation.consequences.JobCancellationConsequencesFragmentArgs
import pelmerel.android.feature.detail.job.cancellation.consequences.SingleJobCancellationConsequencesFragmentArgs
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.enums.EmployeeJobState
import pelmerel.android.model.service.Job
import pelmerel.android.model.service.JobType

/**
 * Hilt-injected fragment that also serves as the listener for the retry dialog it shows. It is
 * matched to that dialog through the "retry_fetch_job" id.
 */
@AndroidEntryPoint
class JobDetailFragment : HiltInjectedFragment<JobDetailController>(), ErrorRetryDialogFragment.ErrorRetryDialogListener {

    /**
     * Mavericks view model scoped to this fragment; both state rendering and user actions go
     * through it.
     */
    private val viewModel by fragmentViewModel(JobDetailViewModel::class)

    // Scoped to the view model store of the navigation graph
    private val navigationViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore }
    )

    val navArgs: JobDetailFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: MotionRecyclerBinding? = null
    private val binding get() = _binding!!
    /**
     * Passed to addJobToCalendar so it can publish events into the same stream that handleEvent
     * consumes.
     */
    private val eventSubject = PublishSubject.create<JobDetailEvent>()

    @Inject lateinit var router: Navigator
    @Inject lateinit var listController: JobDetailController

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    /**
     * Must be registered as a field because registerForActivityResult has to be called before the
     * fragment is created. The job is added only when both calendar permissions come back granted.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (
            !permissions.isNullOrEmpty() &&
            permissions[Manifest.permission.READ_CALENDAR] == true &&
            permissions[Manifest.permission.WRITE_CALENDAR] == true
        ) {
            // withState reads the current state synchronously; if no job is loaded yet, the grant
            // has no effect.
            withState(viewModel) { state ->
                state.job?.let { job ->
                    job.addJobToCalendar(requireContext(), eventSubject)
                }
            }
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.WRITE_CALENDAR
            )
        ) {
            showCalendarRationale()
        }
    }

    override fun createController(): JobDetailController = listController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MotionRecyclerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment holds no views after its view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so returning from settings or cancellation
        // screens refetches the job.
        viewModel.loadJob()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requestApplyInsets(view)
        navigationViewModel.hideBottomNav()
        binding.toolbarLayout.ivDetailIcon.setOnClickListener {
            goBack()
        }
        // These subscriptions need the binding and the epoxy controller, so they run only after
        // the view exists.
        registerResultListeners()
        observeEvents()
        observeViewState()
        observeViewModelEvents()
    }

    /**
     * Reached only when jobRequest is Success, so progress is hidden and the list gets the full
     * state before the header is bound.
     */
    private fun renderState(state: JobDetailViewState) {
        hideProgress()
        epoxyController.setData(state)
        state.job?.let { job ->
            Timber.d("JobDetailFragment render job with id:${job.id}")
            // Runs on every Success emission, so each re-render can send the screen event again.
            trackJobState(job.employeeJobState)
            bindJob(job, state.category)
        }
    }

    private fun requestCalendarPermission() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        )
    }

    private fun bindJob(job: Job, category: String?) {
        binding.toolbarLayout.run {
            // The header background depends on both the offer section and the job type.
            val offerResourceId = resolveCategory(job.offerSection, job.jobType)
            viewDividerDetailLayout.setBackgroundResource(offerResourceId)
            tvDetailAction.text = job.title
            tvFooter.text = job.title
            tvDetailTitle.text = category

            // Long-term tenders show the hourly rate plus a caption, training jobs leave the
            // header text untouched, and every other type shows the total with the hourly rate as
            // a subtitle.
            when (job.jobType) {
                JobType.LONG_TERM_TENDER -> {
                    tvNote.text = MoneyFormatter.formatMoney(job.earningHourly)
                    tvDetailBadge.setText(R.string.detail_badge_long_term)
                    // The four arguments are start, top, end and bottom drawables; 0 means none,
                    // so only a leading calendar icon is set.
                    tvDetailCaption.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_calendar,
                        0,
                        0,
                        0
                    )
                    tvDetailCaption.setText(R.string.detail_long_term_caption)
                    tvDetailCaption.show()
                }

                JobType.TRAINING -> Unit

                else -> {
                    // A null total is formatted from an empty string rather than skipped.
                    tvNote.text = MoneyFormatter.formatMoney(job.earningTotal ?: "")
                    tvDetailSubtitle.text = getString(
                        R.string.full_detail_hourly_wage,
                        MoneyFormatter.formatMoney(job.earningHourly)
                    )
                }
            }
        }
    }

    /**
     * Declining the retry for the job fetch leaves the screen; other dialog ids are ignored.
     */
    override fun onCancel(dialogId: String) {
        if (dialogId == "retry_fetch_job") {
            goBack()
        }
    }

    override fun onConfirm(dialogId: String) {
        if (dialogId == "retry_fetch_job") {
            viewModel.loadJob()
        }
    }

    /**
     * Shown for the Close one-time event; confirming opens an email composer through IntentHelper.
     */
    private fun showCancelConfirmation() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.detail_close_dialog_title)
            .setMessage(R.string.detail_close_dialog)
            .setPositiveButton(R.string.detail_close_dialog_confirm) { _, _ -> IntentHelper.sendEmail(requireContext()) }
            .setNegativeButton(R.string.detail_no, null)
            .show()
    }

    /**
     * Returns before tracking when the activity is not active, so the cancel click is tracked only
     * when the dialog can actually appear.
     */
    private fun confirmTaskDeletion(taskId: String) {
        if (!activity.isActive()) return
        viewModel.trackCancelClicked()
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.detail_dialog_apply_cancel_title)
            .setMessage(R.string.detail_dialog_apply_cancel_message)
            .setPositiveButton(R.string.detail_dialog_apply_cancel_delete) { _, _ ->
                viewModel.loadTask(taskId)
            }
            .setNegativeButton(R.string.detail_dialog_apply_cancel_back, null)
            .show()
    }

    private fun showCalendarRationale() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.detail_dialog_calendar_rationale_message)
            .setPositiveButton(R.string.detail_dialog_calendar_rationale_settings) { _, _ ->
                openAppSettings()
            }
            .setNegativeButton(R.string.detail_no, null)
            .show()
    }

    /**
     * Builds a "package:" URI from this app's package name to open its system settings page.
     */
    private fun openAppSettings() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().packageName, null)
            )
        )
    }

    private fun showRetryDialog(errorCode: Int) {
        // The id must match the strings checked in onCancel and onConfirm, or the buttons do
        // nothing here.
        val retryDialog = ErrorRetryDialogFragment.create(
            false,
            true,
            "retry_fetch_job",
            errorCode
        )
        // Sets this fragment as the target so the dialog can deliver its callbacks to the listener
        // interface implemented here.
        retryDialog.setTargetFragment(this, 0)
        showDialog(retryDialog)
    }

    /**
     * Maps the state name string to a screen, e.g. "UPCOMING" to MyJobsUpcomingDetailScreen. A
     * null or any other state returns early without tracking.
     */
    private fun trackJobState(state: String?) {
        val screen: ScreenEvent = when (state) {
            EmployeeJobState.UPCOMING.name -> JobCancellationScreen.MyJobsUpcomingDetailScreen
            EmployeeJobState.PENDING.name -> NotBookedCancellationScreen.MyJobsAppliedDetailScreen
            else -> return
        }

        // The current screen is set before the event is tracked, so the event is reported under
        // that screen name.
        trackingManager.setCurrentScreen(
                requireActivity(),
                screen.screenName
        )
        trackingManager.track(screen)
    }

    private fun showProgress() {
        binding.progressBar.show()
    }

    private fun hideProgress() {
        binding.progressBar.hide()
    }

    private fun handleEvent(event: JobDetailEvent) {
        when (event) {
            is JobDetailEvent.OpenMapsClicked -> IntentHelper.openMaps(
                requireActivity(),
                event.location
            )
            is JobDetailEvent.AddShiftToCalendarClicked -> {
                // Without permission, the launcher's callback adds the job read from the current
                // state rather than the job carried by this event.
                if (!requireContext().hasCalendarPermission()) {
                    requestCalendarPermission()
                } else {
                    event.job.addJobToCalendar(requireContext(), eventSubject)
                }
            }
            is JobDetailEvent.CancelUpcomingJobClicked -> viewModel.cancelUpcomingJob()
            is JobDetailEvent.CancelPendingJobClicked -> confirmTaskDeletion(event.taskId)
            is JobDetailEvent.ShiftAddedToCalendarSuccessfully -> viewModel.markJobSelected()
            JobDetailEvent.ShareRequested -> showToast(R.string.detail_share_not_implemented)
            JobDetailEvent.ContractClicked ->
                withState(viewModel) { state ->
                    val url = state.jobContract?.contractFileUrl ?: ""
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }

            JobDetailEvent.RetryRequested -> showToast(R.string.detail_contract_not_implemented)
            JobDetailEvent.ReloadRequested -> goBack()
            JobDetailEvent.CarouselScrolled -> trackingManager.track(
                FeedbackHighlightsScreen.ScrolledFeedbackHighlightsEvent
            )

            JobDetailEvent.LabelsShown -> trackingManager.track(
                FeedbackHighlightsScreen.DidShowFeedbackHighlightsEvent
            )
        }
    }

    /**
     * Both streams share one subscriber, so list clicks and calendar results are handled on the
     * same path. The subscription is disposed with the view and rebuilt on each onViewCreated.
     */
    private fun observeEvents() {
        epoxyController.getEvents()
            .mergeWith(eventSubject)
            .subscribe { handleEvent(it) }
            .disposeOnDestroyView()
    }

    private fun observeViewModelEvents() {
        // Fires when oneTimeEvent changes. clearCancellationState is called after every branch,
        // including NoEvent.
        viewModel.selectSubscribe(JobDetailViewState::oneTimeEvent) { event ->
            when (event) {
                is JobDetailOneTimeEvent.OpenUpcomingJobCancellation -> {
                    navigateToCancellation(event)
                }

                JobDetailOneTimeEvent.Dismiss -> goBack()
                JobDetailOneTimeEvent.Close -> showCancelConfirmation()
                JobDetailOneTimeEvent.NoEvent -> Unit
            }
            viewModel.clearCancellationState()
        }
    }

    private fun navigateToCancellation(event: JobDetailOneTimeEvent.OpenUpcomingJobCancellation) {
        // The flag only picks the destination; both screens receive the same JobCancellationArgs
        // built from the event.
        if (event.isNewCancellation) {
            findNavController().navigate(
                DetailViewIds.singleJobCancellationConsequences,
                SingleJobCancellationConsequencesFragmentArgs(
                    JobCancellationArgs(
                        jobMatchUuid = event.jobUuid,
                        shifts = event.shifts,
                        fullJobCancellation = event.fullJobCancellation
                    )
                ).toBundle()
            )
        } else {
            findNavController().navigate(
                DetailViewIds.jobCancellationConsequences,
                JobCancellationConsequencesFragmentArgs(
                    JobCancellationArgs(
                        jobMatchUuid = event.jobUuid,
                        shifts = event.shifts,
                        fullJobCancellation = event.fullJobCancellation
                    )
                ).toBundle()
            )
        }
    }

    private fun observeViewState() {
        // The three requests are checked independently on each state emission, so a contract or
        // feedback result can update the list even while the job request is in another state.
        viewModel.subscribe { state ->
            when (val request = state.jobRequest) {
                is Loading<*> -> showProgress()
                is Success<*> -> renderState(state)
                is Fail<*> -> {
                    hideProgress()
                    // Non-retryable job errors only hide the progress bar and show no dialog.
                    if (viewModel.isRetryableError(request.error)) {
                        showRetryDialog(state.errorMessage)
                    }
                }

                else -> Unit
            }
            // A failed contract fetch only has its error passed to isRetryableError. The result is
            // ignored, and any exception is logged rather than shown.
            when (val contractRequest = state.jobContractRequest) {
                is Success<*> -> epoxyController.setData(state)
                is Fail<*> -> try {
                    viewModel.isRetryableError(contractRequest.error)
                } catch (ex: Exception) {
                    Timber.e(ex, "Tried to fetch job contract but failed")
                }
                else -> Unit
            }
            // Feedback results follow the same pattern as the contract: success refreshes the
            // list, and failure is only checked and logged.
            when (val feedbackTask = state.jobFeedbackInfoTask) {
                is Success<*> -> epoxyController.setData(state)
                is Fail<*> -> try {
                    viewModel.isRetryableError(feedbackTask.error)
                } catch (ex: Exception) {
                    Timber.e(ex, "Tried to fetch job contract but failed")
                }
                else -> Unit
            }
        }
    }

    private fun registerResultListeners() {
        // Another screen posting "result_job_decline" makes this screen leave as soon as that
        // result is delivered.
        setFragmentResultListener(
            "result_job_decline"
        ) { _, _ ->
            goBack()
        }
    }

    companion object {
    }
}
