/*
 * Shows the onboarding overview list, which is backed by a Mavericks view model, and turns the
 * step taps reported by the controller into analytics events followed by navigation. The overview
 * status is fetched on every resume, on pull-to-refresh and when the retry dialog is confirmed.
 * Each change of the async status pushes the whole state into the controller and toggles the
 * refresh spinner. A network failure opens a retry dialog, and cancelling that dialog pops this
 * screen. The binding exists only between onCreateView and onDestroyView. The bottom navigation is
 * hidden through a view model shared across the navigation graph.
 */
package pelmerel.android.feature.onboarding.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.absmartly.tracking.QuestionnaireButtonClickedEvent
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.onboarding.OnboardingScreen
import pelmerel.android.analytics.event.funnel.onboarding.overview.DataSecurityOverviewEvent
import pelmerel.android.analytics.event.funnel.onboarding.overview.DocumentsStepOverviewEvent
import pelmerel.android.analytics.event.funnel.onboarding.overview.IdentityStepOverviewEvent
import pelmerel.android.analytics.event.funnel.onboarding.overview.ProfileStepOverviewEvent
import pelmerel.android.analytics.event.funnel.onboarding.overview.SignaturesStepOverviewEvent
import pelmerel.android.analytics.event.funnel.onboarding.overview.VideoIntroStepOverviewEvent
import pelmerel.android.analytics.segment.events.DocumentsStarted
import pelmerel.android.analytics.segment.events.GeneralAgreementSigningStarted
import pelmerel.android.analytics.segment.events.IdentityStarted
import pelmerel.android.analytics.segment.events.QuestionnaireStarted
import pelmerel.android.analytics.segment.sections.OnboardingScreen as SegmentOnboardingScreen
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.feature.onboarding.databinding.OnboardingListBinding
import pelmerel.android.feature.onboarding.OnboardingStrings
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
class OnboardingOverviewFragment : OnboardingOverviewFragmentBase<OnboardingOverviewController>(), ErrorRetryDialogFragment.ErrorRetryDialogListener {
    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var appConfig: EnvironmentConfig

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep a
     * destroyed view hierarchy alive.
     */
    private var binding: OnboardingListBinding? = null

    /**
     * Throws when read outside that window, for example from a callback that arrives after
     * onDestroyView.
     */
    private val requireBinding: OnboardingListBinding
        get() = binding!!

    private val viewModel: OnboardingOverviewViewModel by fragmentViewModel()

    // Scoped to the navigation graph so it is shared with the other screens of that graph
    private val navViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore },
    )

    /**
     * Handed to the controller in createController. Every branch sends its tracking events first
     * and navigates only after that.
     */
    private val eventListener =
        object : OnboardingOverviewController.EventCallback {
            override fun onEvent(event: OverviewEvent) {
                when (event) {
                    is OverviewEvent.QuestionnaireEvent -> {
                        trackingManager.track(QuestionnaireStarted(SegmentOnboardingScreen.QuestionnaireFirstScreen))
                        trackingManager.trackAbSmartly(QuestionnaireButtonClickedEvent)
                        trackingManager.track(ProfileStepOverviewEvent(OnboardingScreen.OnboardingOverviewScreen))
                        val title = getString(OnboardingStrings.onboarding_questionnaire_step)
                        // The base address comes from the current environment, and the path is
                        // appended directly to whatever getUrl returns, with no separator added.
                        val url = BaseUrls.ObTalentUrls.getUrl(appConfig.environment) + "profile-data"
                        router.navigateToScreen(requireActivity(), AppRoute.PelmerelWebView(title, url, true))
                    }
                    is OverviewEvent.ContinueEvent -> {
                        trackingManager.track(DocumentsStepOverviewEvent(OnboardingScreen.OnboardingOverviewScreen))
                        trackingManager.track(DocumentsStarted(SegmentOnboardingScreen.DocsStartedScreen))
                        router.navigateToScreen(requireActivity(), AppRoute.ProfileDocumentsRoute)
                    }
                    is OverviewEvent.InterviewEvent -> {
                        trackingManager.track(VideoIntroStepOverviewEvent(OnboardingScreen.OnboardingOverviewScreen))
                        val url = BaseUrls.ObTalentUrls.getUrl(appConfig.environment) + "interview"
                        // Unlike the questionnaire branch, this one passes no title, only the URL
                        // and the progress flag.
                        router.navigateToScreen(requireActivity(), AppRoute.PelmerelWebView(url = url, hasProgress = true))
                    }
                    is OverviewEvent.DashboardEvent -> {
                        trackingManager.track(IdentityStepOverviewEvent(OnboardingScreen.OnboardingOverviewScreen))
                        trackingManager.track(IdentityStarted(SegmentOnboardingScreen.IdentityStartedScreen))
                        router.navigateToScreen(requireActivity(), AppRoute.ProfileDigitalSignatureRoute)
                    }
                    is OverviewEvent.OverviewCompletedEvent -> {
                        trackingManager.track(GeneralAgreementSigningStarted(SegmentOnboardingScreen.GaSignedScreen))
                        trackingManager.track(SignaturesStepOverviewEvent(OnboardingScreen.OnboardingOverviewScreen))
                        // Navigates with the fragment's own NavController instead of the router,
                        // following the action that OverviewNavigation builds.
                        findNavController().navigate(OverviewNavigation.createDirections())
                    }
                    is OverviewEvent.ErrorEvent -> {
                        trackingManager.track(DataSecurityOverviewEvent(OnboardingScreen.OnboardingOverviewScreen))
                        // Opens an external URL read from a string resource rather than moving to
                        // an in-app route.
                        IntentHelper.openUrlFromResource(requireContext(), OnboardingStrings.onboarding_data_security_url)
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OnboardingListBinding.inflate(inflater)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // Drops the refresh listener, which captures this fragment, before the binding is
        // released.
        requireBinding.refreshLayout.setOnRefreshListener(null)
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume reloads the status whenever the user comes back from a screen
        // opened by eventListener, so finished steps are shown.
        viewModel.fetchOnboardingOverviewStatus()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        navViewModel.hideBottomNav()
        setupToolbar()
        subscribeToViewModel()
        setupClickListeners()
        trackScreenView()
    }

    override fun createController(): OnboardingOverviewController {
        return OnboardingOverviewController(requireContext(), eventListener)
    }

    override val trackingEvent: ViewEvent
        get() = OnboardingScreen.OnboardingOverviewScreen

    /**
     * Rendering happens in the onEach subscriptions set up in subscribeToViewModel, not here.
     */
    override fun invalidate() {
        // This block is intentionally left blank
    }

    /**
     * Reacts only to the dialog created by showRetryDialog and ignores other ids. Cancelling it
     * leaves the overview by popping the back stack.
     */
    override fun onCancel(dialogId: String) {
        if (dialogId == "retryGetOverview") {
            findNavController().popBackStack()
        }
    }

    override fun onConfirm(dialogId: String) {
        if (dialogId == "retryGetOverview") {
            // Confirming runs the same fetch as onResume and pull-to-refresh.
            viewModel.fetchOnboardingOverviewStatus()
        }
    }

    private fun setupClickListeners() {
        requireBinding.contentLayout.setOnClickListener {
            router.navigateToScreen(requireActivity(), AppRoute.ProfileHelpRoute)
        }
        requireBinding.refreshLayout.setOnRefreshListener { viewModel.fetchOnboardingOverviewStatus() }
    }

    private fun setupToolbar() {
        requireBinding.toolbar.setTitle(OnboardingStrings.onboarding_overview_title)
        requireBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun showRetryDialog() {
        val dialog =
            ErrorRetryDialogFragment.create(
                true,
                dialogId = "retryGetOverview",
                messageRes = OnboardingStrings.onboarding_overview_retry_message,
            )
        // Lets the dialog deliver onConfirm and onCancel back to this fragment, where they are
        // matched by dialogId.
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    private fun subscribeToViewModel() {
        // Fires whenever the async status changes. The controller receives the full state read
        // through withState, not only the status.
        viewModel.onEach(OnboardingOverviewState::overviewStatusAsync) { overviewState ->
            withState(viewModel) {
                controller.setData(it)
            }
            // The spinner stays on only while the status is Loading, so both success and failure
            // turn it off.
            requireBinding.refreshLayout.isRefreshing = overviewState is Loading<*>
            if (overviewState is Fail<*>) {
                withState(viewModel) {
                    // Only a network failure brings up the retry dialog; any other failure reaches
                    // the user only through the controller's data.
                    if (it.hasNetworkError()) {
                        showRetryDialog()
                    }
                }
            }
        }
        viewModel.onEach(OnboardingOverviewState::isExported) {
            // Sends the export event whenever the observed value is true and ignores false.
            if (it) trackingManager.track(BaseEvent.AdjustEvent.OnboardingExported)
        }
    }

    private fun trackScreenView() {
        trackingManager.trackAbSmartly(BaseEvent.DefaultParamsEvent.OnboardingOverviewScreenViewEvent)
    }
}
