/*
 * Shows the screen that follows a completed sign-up, with two buttons that both end the
 * registration flow. Each button logs its analytics events and then asks StatusResultMapper to
 * start the home screen before finishing the hosting activity. The primary button starts home with
 * no deeplink. The secondary button passes an app-link deeplink to the onboarding route, which it
 * reads from the view model state. SignupCompleted is tracked on every resume, while the screen
 * view is logged once per view creation.
 */
package pelmerel.android.feature.registration.registrationsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpExploreJobsEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpOnboardingClickedEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.analytics.segment.events.SignupCompleted
import pelmerel.android.analytics.segment.events.SignupSuccessGoToOnboardingTapped
import pelmerel.android.analytics.segment.sections.SignupScreen
import pelmerel.android.androidcommon.status.StatusAction
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.androidcommon.util.KeyboardUtils
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.registration.databinding.RegistrationButtonsBinding
import pelmerel.android.model.PelmerelDeeplink

@AndroidEntryPoint
class RegistrationSuccessFragment : RegistrationSuccessHiltBase() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var statusMap: StatusResultMapper

    private val viewModel: RegistrationSuccessViewModel by fragmentViewModel()

    private var _binding: RegistrationButtonsBinding? = null
    /**
     * Non-null view of _binding; it throws if touched before onCreateView or after onDestroyView,
     * so use it only while the view exists.
     */
    private val binding: RegistrationButtonsBinding get() = _binding!!

    override val trackingEvent: ViewEvent
        get() = SignUpScreen.SignUpRegistrationSuccess

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the root gets no layout params from the container.
        _binding = RegistrationButtonsBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view references once its view is gone.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Left empty because nothing on screen depends on state; state is read only when the continue
     * button is tapped.
     */
    override fun invalidate() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs SignupCompleted again.
        trackingManager.track(
            SignupCompleted(
                screen = SignupScreen.SignupSuccessScreen,
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides any soft keyboard that is still showing when the screen appears.
        KeyboardUtils.hideKeyboard(view)
        setupClickListeners()
        trackScreenView()
    }

    private fun setupClickListeners() {
        binding.primaryButton.setOnClickListener(::onDoneClicked)
        binding.secondaryButton.setOnClickListener(::onContinueClicked)
    }

    private fun onDoneClicked(view: View) {
        trackingManager.track(SignUpExploreJobsEvent(SignUpScreen.SignUpRegistrationSuccess))

        statusMap.navigateToStatus(StatusAction.StartHomeScreen(), requireActivity())
        // Finishing the activity after navigation keeps back presses from returning to this
        // screen.
        activity?.finish()
    }

    /**
     * withState reads the current state synchronously, so the deeplink uses whatever
     * onBoardingScreen holds at tap time.
     */
    private fun onContinueClicked(view: View) = withState(viewModel) { state ->
        trackingManager.track(SignUpOnboardingClickedEvent(SignUpScreen.SignUpRegistrationSuccess))
        trackingManager.track(
            SignupSuccessGoToOnboardingTapped(
                screen = SignupScreen.SignupSuccessScreen,
            ),
        )

        statusMap.navigateToStatus(
            action = StatusAction.StartHomeScreen(
                deeplink = PelmerelDeeplink.AppLink(state.onBoardingScreen.uri.toString()),
            ),
            activity = requireActivity(),
        )
        activity?.finish()
    }

    private fun trackScreenView() {
        trackingManager.logScreenView(BaseEvent.ScreenView.SignupSuccessViewEvent)
    }
}
