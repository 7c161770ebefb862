/*
 * Shows the first pre-onboarding intro screen, hides the bottom bar through the navigation-scoped
 * HomeNavViewModel and logs an impression whenever the view is built. The continue button records
 * two analytics events and then moves to the intro step 1 destination. The view binding is valid
 * only between onCreateView and onDestroyView.
 */
package pelmerel.android.feature.onboarding.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import pelmerel.android.analytics.absmartly.tracking.StartNowPreonboardingClickedEvent
import pelmerel.android.analytics.event.base.BaseEvent.DefaultParamsEvent
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.onboarding.OnboardingScreen
import pelmerel.android.analytics.event.funnel.onboarding.intro.IntroOneContinueEvent
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.onboarding.databinding.OnboardingButtonBinding

@AndroidEntryPoint
class OnboardingIntroStep1Fragment :
    OnboardingIntroStep1FragmentBase() {

    private var disposable: Disposable? = null

    private var _binding: OnboardingButtonBinding? = null
    /**
     * Throws NullPointerException outside the view lifetime, so only view-bound code may touch it.
     */
    private val binding get() = _binding!!

    override val trackingEvent: ViewEvent
        get() = OnboardingScreen.OnboardingIntro1Screen

    // Scoped to the navigation graph's view model store
    private val navViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore },
    )

    /**
     * Inflates without a parent, so the root's layout params come from the layout alone.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = OnboardingButtonBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Clears the binding before super, so the back stack does not keep the old view.
     */
    override fun onDestroyView() {
        _binding = null
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Runs each time the view is rebuilt, for example after returning from the next step, so the
     * hide and the impression both repeat.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navViewModel.hideBottomNav()

        binding.actionButton.setOnClickListener { onNextClicked(it) }
        // Called after the listener is set, so the impression is only sent once the screen is
        // interactive.
        trackImpression()
    }

    /**
     * Sends both analytics events before navigating, so they are recorded even if navigation
     * throws.
     */
    private fun onNextClicked(view: View) {
        trackingManager.track(IntroOneContinueEvent(screen = OnboardingScreen.OnboardingIntro1Screen))
        trackingManager.trackEvent(StartNowPreonboardingClickedEvent)
        findNavController().navigate(OnboardingIntroStep1FragmentDirections.toIntroStep1())
    }

    /**
     * Uses trackEvent with a default-params event, unlike the screen-specific track calls.
     */
    private fun trackImpression() {
        trackingManager.trackEvent(DefaultParamsEvent.Onboarding.PreOnboardingScreenViewEvent)
    }
}
