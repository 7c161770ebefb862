/*
 * Holds the state for the sign-up success screen; its only work is setting onBoardingScreen to the
 * onboarding intro route during construction, and the fragment reads that value on tap. The
 * companion serves as the factory that fragmentViewModel uses.
 */
package pelmerel.android.feature.registration.registrationsuccess

import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import javax.inject.Inject

internal class RegistrationSuccessViewModel @Inject constructor() :
    BaseViewModel<RegistrationSuccessViewState>(RegistrationSuccessViewState()) {

    init {
        initState()
    }

    private fun initState() = setState {
        copy(
            onBoardingScreen = AppRoute.OnboardingIntroRoute,
        )
    }

    companion object :
        PelmerelViewModelFactory<RegistrationSuccessViewModel, RegistrationSuccessViewState>(
            RegistrationSuccessViewModel::class.java,
        )
}
