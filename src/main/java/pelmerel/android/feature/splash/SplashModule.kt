package pelmerel.android.feature.splash

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey

/**
 * Installed in the singleton component; it puts the splash view model into the view model map.
 */
@Module
@InstallIn(SingletonComponent::class)
interface SplashModule {

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    fun bindSplashViewModel(viewModel: SplashViewModel): MavericksViewModel<*>
}
