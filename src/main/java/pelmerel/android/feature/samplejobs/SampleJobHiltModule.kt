package pelmerel.android.feature.samplejobs

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.feature.samplejobs.viewmodel.OnboardingViewModel
import pelmerel.android.feature.samplejobs.viewmodel.SampleJobFeedViewModel

/**
 * Installed in the singleton component, so any binding added here lives as long as the
 * application; it puts the sample-job view models into the view model map.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SampleJobHiltModule {

    @Binds
    @IntoMap
    @ViewModelKey(SampleJobFeedViewModel::class)
    abstract fun bindSampleJobFeedViewModel(viewModel: SampleJobFeedViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    abstract fun bindOnboardingViewModel(viewModel: OnboardingViewModel): MavericksViewModel<*>
}
