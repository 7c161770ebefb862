/*
 * Holds the intro screen's Mavericks state, whose single request field drives the network-error
 * check in the view state. Its repository and IO dispatcher come from injection, and the companion
 * factory lets Mavericks create it by class.
 */
package pelmerel.android.feature.onboarding.intro

import com.airbnb.mvrx.MavericksViewModel
import kotlinx.coroutines.CoroutineDispatcher
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.RegistrationRepository
import javax.inject.Inject

/**
 * Created through the PelmerelViewModelFactory companion. It starts from a state whose intro request
 * is Uninitialized.
 */
class OnboardingIntroViewModel @Inject constructor(
    private val onboardingRepository: RegistrationRepository,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<OnboardingIntroViewState>(OnboardingIntroViewState()) {

    init {
        onAsync(OnboardingIntroViewState::introStatusAsync)
    }

    /**
     * Passes the view model's class to PelmerelViewModelFactory, so the companion itself serves as
     * the factory.
     */
    companion object :
        PelmerelViewModelFactory<OnboardingIntroViewModel, OnboardingIntroViewState>(OnboardingIntroViewModel::class.java)
}
