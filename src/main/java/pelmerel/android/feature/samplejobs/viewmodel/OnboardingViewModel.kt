package pelmerel.android.feature.samplejobs.viewmodel

import com.f2prateek.rx.preferences2.e
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.samplejobs.state.SampleJobDetailViewState

class OnboardingViewModel(private val onboardingShownPref: e<Boolean>) : BaseViewModel<SampleJobDetailViewState>(SampleJobDetailViewState()) {

    companion object : PelmerelViewModelFactory<OnboardingViewModel, SampleJobDetailViewState>(OnboardingViewModel::class.java)

    init {
        showOnboardingOnce()
    }

    /**
     * When the preference is false, this shows the intro route and sets it true. Every later call,
     * including from new instances, shows OnboardingRoute.
     */
    fun showOnboardingOnce() {
        if (onboardingShownPref.get()) {
            setState {
                copy(onBoardingScreen = AppRoute.OnboardingRoute.instance)
            }
        } else {
            // Saved before the state update, so the next call takes the other branch.
            onboardingShownPref.set(true)
            setState {
                copy(onBoardingScreen = AppRoute.OnboardingIntroRoute.instance)
            }
        }
    }

}
