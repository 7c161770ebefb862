/*
 * Chooses the onboarding route from a stored boolean preference: the intro route while the flag is
 * unset, which also sets it, and the regular onboarding route once it is set.
 */
package pelmerel.android.feature.samplejobs.viewmodel

import com.f2prateek.rx.preferences2.Preference
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.samplejobs.state.SampleJobDetailViewState
import javax.inject.Inject
import javax.inject.Named

class OnboardingViewModel @Inject constructor(@Named("onboardingShown") private val onboardingShownPref: Preference<Boolean>) : BaseViewModel<SampleJobDetailViewState>(SampleJobDetailViewState()) {

    companion object : PelmerelViewModelFactory<OnboardingViewModel, SampleJobDetailViewState>(OnboardingViewModel::class.java)

    /**
     * Runs once per view model instance, at construction.
     */
    init {
        showOnboardingOnce()
    }

    fun showOnboardingOnce() {
        if (onboardingShownPref.get()) {
            setState {
                copy(onBoardingScreen = AppRoute.OnboardingRoute)
            }
        } else {
            // Setting the flag here means every later instance takes the branch above.
            onboardingShownPref.set(true)
            setState {
                copy(onBoardingScreen = AppRoute.OnboardingIntroRoute)
            }
        }
    }

}
