/*
 * Runs the attendance rate screen. Each new view hides the bottom navigation and asks the view
 * model to fetch the rate. invalidate then maps the view model's request state to the visibility
 * of the list and progress bar, and to a retry dialog, before passing the state to listener. Taps
 * from the controller arrive as AttendanceRateEvent values, and handleEvent turns each one into
 * analytics plus a link, an info bottom sheet or the sick-note landing route. System and toolbar
 * back presses both go through navigateBack, so both are tracked before navigating up.
 */
package pelmerel.android.feature.profilemenu.attendancerate

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.segment.events.profile.attendancerate.AttendanceRateLinkCenterTapped
import pelmerel.android.analytics.segment.events.profile.attendancerate.BackButtonTapped
import pelmerel.android.analytics.segment.events.profile.attendancerate.InformationIconTapped
import pelmerel.android.analytics.segment.sections.AccountScreen
import pelmerel.android.analytics.segment.sections.sicknote.SickNoteScreen
import pelmerel.android.analytics.segment.sections.sicknote.SickNoteEvent
import pelmerel.android.analytics.segment.sections.sicknote.SickNoteTrackingParameters
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.feature.commons.states.RequestState
import pelmerel.android.feature.profilemenu.R
import pelmerel.android.feature.profilemenu.attendancerate.infodialog.AttendanceRateInfoDialog
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuListBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment.ErrorRetryDialogListener
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.service.AttendanceRate

/**
 * Implements the retry dialog listener itself, so the dialog's confirm and cancel land in
 * onConfirm and onCancel below.
 */
@AndroidEntryPoint
class AttendanceRateFragment :
    HiltMvRxEpoxyFragment<AttendanceRateController>(),
    ErrorRetryDialogListener {

    /**
     * Injected by Hilt when the fragment attaches, and used only to open the sick-note landing
     * route.
     */
    @Inject
    lateinit var router: Navigator

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: ProfileMenuListBinding? = null
    private val binding get() = _binding!!
    /**
     * Keeps the most recently created info sheet; each tap replaces it, and nothing here clears
     * it.
     */
    private var infoBottomSheet: AttendanceRateInfoDialog? = null
    /**
     * Makes the screen-view analytics fire once per view: onViewCreated resets it and the first
     * SUCCESS in invalidate sets it.
     */
    private var screenTracked = false

    // Scoped to the navigation graph's ViewModelStore
    private val navViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore },
        factoryProducer = null,
    )

    /**
     * Fragment-scoped MvRx view model whose state changes drive invalidate.
     */
    private val viewModel: AttendanceRateViewModel by fragmentViewModel()
    override val trackingEvent: ProfileScreen =
        ProfileScreen.MyProfileAttendanceRateScreen

    /**
     * Enabled from the start, so every system back press handled here is tracked through
     * navigateBack instead of popping silently.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so it is active only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, so the root gets no layout params from the
        // fragment's container.
        _binding = ProfileMenuListBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the view hierarchy; nothing may touch binding after this until the next
        // onCreateView.
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the back callback explicitly, in addition to its lifecycle-bound removal.
        backPressCallback.remove()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The view model is the one held at the navigation root, so this call reaches state shared
        // beyond this fragment.
        navViewModel.hideBottomNav()
        // Reset per view, so returning from the back stack tracks the screen again on the next
        // SUCCESS.
        screenTracked = false
        // Fetches on every new view, including a return from the back stack, rather than reusing
        // the previous result.
        viewModel.fetchAttendanceRate()
    }

    override fun onCancel(dialogId: String) {
        // Declining the retry leaves the screen instead of staying on a list with no data.
        findNavController().navigateUp()
    }

    override fun onConfirm(dialogId: String) {
        // Confirming the retry simply reruns the same fetch.
        viewModel.fetchAttendanceRate()
    }

    override fun createController(): AttendanceRateController =
        AttendanceRateController(requireContext(), ::handleEvent)

    private fun handleEvent(event: AttendanceRateEvent) {
        // The when covers every subtype of the sealed interface, so adding a new event requires
        // adding a branch here.
        when (event) {
            is AttendanceRateEvent.ReadMoreClick -> {
                viewModel.trackEvent(AttendanceRateLinkCenterTapped)
                IntentHelper.openUrl(requireContext(), getReadMoreUrl())
            }
            is AttendanceRateEvent.LevelInfoComponentClick -> {
                viewModel.trackEvent(InformationIconTapped)
                showInfoBottomSheet(event.attendanceRate)
            }
            is AttendanceRateEvent.SickNoteClick -> {
                // Two analytics events per tap: the button click, and the landing screen view
                // tagged with MY_ATTENDANCE_RATE as its origin.
                viewModel.trackEvent(SickNoteEvent.SubmitButtonClicked())
                viewModel.trackEvent(
                    SickNoteScreen.SickLeaveLandingScreen(listOf(SickNoteTrackingParameters.MY_ATTENDANCE_RATE))
                )
                router.navigateToScreen(requireActivity(), AppRoute.EsicknoteLandingRoute)
            }
        }
    }

    private fun navigateBack() {
        viewModel.trackEvent(BackButtonTapped)
        findNavController().navigateUp()
    }

    private fun getReadMoreUrl(): String {
        val text = resources.getText(R.string.attendance_rate_read_more)
        val spanText = SpannableString.valueOf(text)
        // The string resource must contain at least one URLSpan; only the first span's url is
        // returned.
        return spanText.getSpans(0, spanText.length, URLSpan::class.java)[0].url
    }

    private fun showInfoBottomSheet(rate: AttendanceRate) {
        // Created on each tap from the current rate.
        infoBottomSheet = AttendanceRateInfoDialog.create(rate)
        // Shown in childFragmentManager, so the sheet belongs to this fragment.
        infoBottomSheet?.show(childFragmentManager, "AttendanceRateInfoBottomSheet")
    }

    private fun showRetryDialog() {
        // The dialogId comes back in onConfirm and onCancel, though both ignore it here.
        val fragment = ErrorRetryDialogFragment.create(false, dialogId = "retry_fetch_attendance_rate")
        fragment.setTargetFragment(this, 1009)
        showDialog(fragment)
    }

    private fun trackAttendanceRate(attendanceRate: Int?) {
        // A null rate is passed to the analytics screen event unchanged.
        viewModel.trackEvent(AccountScreen.MyAttendanceRateScreen(attendanceRate))
    }

    private fun observeToolbar() {
        // Runs on each SUCCESS invalidate: the title depends on the v3 flag, and the toolbar's
        // back arrow also goes through navigateBack.
        withState(viewModel) { state ->
            binding.toolbar.setTitle(
                if (state.isAttendanceRateV3Enabled) R.string.attendance_rate_title_v3 else R.string.attendance_rate_title
            )
            binding.toolbar.setNavigationOnClickListener { navigateBack() }
        }
    }

    override fun invalidate() {
        // Runs on each state change. For example, a fetch going DEFAULT, then LOADING, then
        // SUCCESS shows progress, then hides the list, then shows the list, hides progress and
        // tracks the rate once.
        withState(viewModel) { state ->
            when (state.uiState) {
                RequestState.SUCCESS -> {
                    observeToolbar()
                    binding.recyclerView.show()
                    binding.progressBar.hide()
                    if (!screenTracked) {
                        screenTracked = true
                        trackAttendanceRate(state.attendanceRate?.attendanceRate)
                    }
                }
                // FAIL leaves the list's visibility as it was and opens the retry dialog.
                RequestState.FAIL -> {
                    binding.progressBar.hide()
                    showRetryDialog()
                }
                RequestState.LOADING -> {
                    binding.recyclerView.hide()
                    binding.progressBar.show()
                }
                // DEFAULT shows progress but leaves the list's visibility unchanged.
                RequestState.DEFAULT -> {
                    binding.progressBar.show()
                }
                else -> {}
            }
            // Every branch, including FAIL and else, ends by handing the full state to listener
            // after the views are updated.
            listener.setData(state)
        }
    }
}
