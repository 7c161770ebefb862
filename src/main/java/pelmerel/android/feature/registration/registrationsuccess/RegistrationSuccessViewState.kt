package pelmerel.android.feature.registration.registrationsuccess

import com.airbnb.mvrx.MvRxState
import pelmerel.android.arch.navigation.AppRoute

/**
 * Represents the view-state for [RegistrationSuccessFragment]
 */
internal data class RegistrationSuccessViewState(
        val onBoardingScreen: AppRoute = AppRoute.OnboardingIntroRoute,
) : MvRxState
