/*
 * Runs the sample-jobs onboarding feed screen. It inflates a feed layout with a swipe-refresh
 * spinner and a toolbar, and asks the view model to check the talent type on resume, on
 * pull-to-refresh and on retry confirmation. Subscriptions to single view-state fields toggle the
 * spinner, show a retry dialog on failed requests, set the toolbar title and push the whole state
 * into the controller. Clicks come back from the controller through controllerListener, which
 * tracks analytics and then navigates. The binding exists only between onCreateView and
 * onDestroyView.
 */
package pelmerel.android.feature.feed.homescreen.onboarding.samplejobsonboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.onboarding.OnboardingScreen
import pelmerel.android.analytics.event.funnel.signup.samplejobs.ContactTalentCareClickEvent
import pelmerel.android.analytics.event.funnel.signup.samplejobs.SampleJobsOnbClickEvent
import pelmerel.android.analytics.event.funnel.signup.samplejobs.SampleJobsOnbJobOfferClickEvent
import pelmerel.android.analytics.segment.events.SampleJobFeedOnboardingEntryPointTapped
import pelmerel.android.analytics.segment.sections.OnboardingScreen as SegmentOnboardingScreen
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.DetailRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.FeedLayoutBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

/**
 * onConfirm compares against this id, so only this fragment's retry dialog restarts loading.
 */
private const val DIALOG_ERROR_CODE_SAMPLE_JOB_FEED_RETRY = "retry_sample_job_feed"

@AndroidEntryPoint
internal class SampleJobsOnboardingHomeScreenFragment :
        SampleJobsOnboardingBaseFragment<SampleJobsOnboardingController>(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    companion object

    private val viewModel: SampleJobsOnboardingViewModel by fragmentViewModel()

    @Inject
    lateinit var router: Navigator

    /**
     * Built on first use, which happens when createController hands it to the controller. Each
     * branch tracks an analytics event before it navigates away.
     */
    private val controllerListener by lazy {
        object : SampleJobsOnboardingController.EventCallback {

            // region EventCallback

            override fun onEvent(event: ScreenEvent) {
                when (event) {
                    is ScreenEvent.OfferClicked -> {
                        trackingManager.track(SampleJobsOnbJobOfferClickEvent(OnboardingScreen.SampleJobsOnboardingScreen))
                        router.navigate(requireActivity(), DetailRoute.SampleJobDetail(event.offer, true))
                    }
                    ScreenEvent.ContinueClicked -> {
                        trackingManager.track(ContactTalentCareClickEvent(OnboardingScreen.SampleJobsOnboardingScreen))
                        router.navigateTo(requireActivity(), AppRoute.ProfileHelpRoute)
                    }
                    ScreenEvent.SignUpClicked -> {
                        trackingManager.track(SampleJobsOnbClickEvent(OnboardingScreen.SampleJobsOnboardingScreen))
                        // Sign-up sends two events: the funnel event above and this Segment event.
                        trackingManager.track(SampleJobFeedOnboardingEntryPointTapped(SegmentOnboardingScreen.OnboardingSampleJobFeedScreen))
                        // The destination is read from the current state at click time, not fixed
                        // when the listener is built.
                        withState(viewModel) { state ->
                            router.navigateTo(requireActivity(), state.onBoardingScreen)
                        }
                    }
                }
            }

            // endregion
        }
    }

    /**
     * Nullable so the view hierarchy is not held after onDestroyView. Every binding!! access
     * assumes it is called while the view exists.
     */
    private var binding: FeedLayoutBinding? = null

    // region life cycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FeedLayoutBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the views can be released even if the fragment instance lives
        // on.
        binding = null
        super.onDestroyView()
    }

    override val trackingEvent: ViewEvent
        get() = OnboardingScreen.SampleJobsOnboardingScreen

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so data refreshes after returning from the detail or help
        // screens.
        viewModel.checkTalentType()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeToViewModel()
        setupRefreshListener()
    }

    // endregion

    // region controller

    override fun createController() = SampleJobsOnboardingController(
        requireContext(),
        controllerListener
    )

    /**
     * Left empty because rendering is driven by the onEach subscriptions in subscribeToViewModel.
     */
    override fun invalidate() {
        // do nothing
    }

    // endregion

    // region retry dialog

    override fun onConfirm(dialogId: String) {
        // Any other dialog id is ignored.
        if (dialogId == DIALOG_ERROR_CODE_SAMPLE_JOB_FEED_RETRY) viewModel.checkTalentType()
    }

    // endregion

    // region private

    private fun hideRefreshing() {
        binding!!.swipeRefreshLayout.isRefreshing = false
    }

    private fun showRefreshing() {
        binding!!.swipeRefreshLayout.isRefreshing = true
    }

    private fun showRetryDialog(@StringRes message: Int) {
        val dialog: ErrorRetryDialogFragment = ErrorRetryDialogFragment.create(
            cancelable = true,
            dialogId = DIALOG_ERROR_CODE_SAMPLE_JOB_FEED_RETRY,
            messageRes = message
        )
        // Sets this fragment, which implements the dialog's listener, as the dialog's target.
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    private fun setupRefreshListener() {
        val swipeRefresh = binding!!.swipeRefreshLayout
        // Pull-to-refresh reruns the same check as onResume.
        swipeRefresh.setOnRefreshListener { viewModel.checkTalentType() }
    }

    // region private/subscribeLiveData

    private fun subscribeToViewModel() {
        // LOADING only shows the spinner. Both other statuses hide it and render the current
        // state.
        viewModel.onEach(SampleJobsOnboardingViewState::screenDataStatus) { screenDataStatus ->
            when (screenDataStatus) {
                SampleJobsOnboardingScreenDataStatus.LOADING -> {
                    showRefreshing()
                }
                SampleJobsOnboardingScreenDataStatus.NO_JOBS_SELECTED_CITY -> {
                    // Sends a separate screen event each time the status becomes
                    // NO_JOBS_SELECTED_CITY.
                    trackingManager.track(OnboardingScreen.SampleJobsOnboardingNoOffersCityScreen)
                    hideRefreshing()
                    subscribeToControllerState()
                }
                SampleJobsOnboardingScreenDataStatus.LOADED_DATA -> {
                    hideRefreshing()
                    subscribeToControllerState()
                }
            }
        }

        // Any value other than Fail, including not-yet-loaded values, hides the spinner and
        // renders the state.
        viewModel.onEach(SampleJobsOnboardingViewState::statusRequestAsync) { status ->
            if (status is Fail) {
                hideRefreshing()
                showRetryDialog(R.string.retryErrorMessage)
            } else {
                hideRefreshing()
                subscribeToControllerState()
            }
        }

        // Handled the same way as statusRequestAsync: Fail hides the spinner and opens the retry
        // dialog, anything else renders.
        viewModel.onEach(SampleJobsOnboardingViewState::sampleJobFeedResponseAsync) { sampleJobFeedResponse ->
            if (sampleJobFeedResponse is Fail) {
                hideRefreshing()
                showRetryDialog(R.string.retryErrorMessage)
            } else {
                hideRefreshing()
                subscribeToControllerState()
            }
        }

        // Formats the toolbar title with the city each time employmentCity changes.
        viewModel.onEach(SampleJobsOnboardingViewState::employmentCity) { employmentCity ->
            binding!!.toolbar.title = getString(
                R.string.toolbarTitleWithCity,
                employmentCity
            )
        }
    }

    private fun subscribeToControllerState() {
        // Passes a full state snapshot to the controller. Several subscriptions can call this for
        // one state change.
        withState(viewModel) { state ->
            controller.setData(state)
        }
    }
// endregion
}

// endregion
