/*
 * Holds the onboarding route, starting at OnboardingIntroRoute until OnboardingViewModel picks
 * one.
 */
package pelmerel.android.feature.samplejobs.state

import com.airbnb.mvrx.MvRxState
import pelmerel.android.arch.navigation.AppRoute

data class SampleJobDetailViewState(
    val onBoardingScreen: AppRoute = AppRoute.OnboardingIntroRoute,
) : MvRxState
