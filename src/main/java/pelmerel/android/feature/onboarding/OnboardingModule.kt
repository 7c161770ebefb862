/*
 * Registers two onboarding view models in a Dagger map keyed by their classes, so code that looks
 * up a MavericksViewModel by class can build either one.
 */
package pelmerel.android.feature.onboarding

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.feature.onboarding.intro.OnboardingIntroViewModel
import pelmerel.android.feature.onboarding.overview.OnboardingOverviewViewModel

/**
 * Installed in the singleton component; it puts the onboarding view models into the view model map.
 */
@InstallIn(SingletonComponent::class)
@Module
interface OnboardingModule {

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingOverviewViewModel::class)
    fun bindOnboardingOverviewViewModel(viewModel: OnboardingOverviewViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingIntroViewModel::class)
    fun bindOnboardingIntroViewModel(viewModel: OnboardingIntroViewModel): MavericksViewModel<*>
}
