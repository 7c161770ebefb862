/*
 * Binds HomeFragmentViewModel into the Mavericks view model map under ViewModelKey, and
 * HomeViewModel into the ViewModel map under AndroidViewModelKey. The provided factory is built
 * from the ViewModel map's providers.
 */
package pelmerel.android.app.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Provider
import pelmerel.android.app.di.AndroidViewModelKey
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.arch.viewmodel.MapViewModelFactory

/**
 * Installed in the singleton component: the home view models and the factory HomeActivity creates
 * its HomeViewModel with.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SingletonUiModule {

    @Binds
    @IntoMap
    @ViewModelKey(HomeFragmentViewModel::class)
    abstract fun bindHomeFragmentViewModel(viewModel: HomeFragmentViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @AndroidViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    companion object {
        /**
         * JvmSuppressWildcards keeps the Java map type as Provider<ViewModel>, so it matches the
         * map Dagger builds from the IntoMap bindings; a new factory wraps that map on each
         * request.
         */
        @Provides
        fun provideViewModelFactory(
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
        ): ViewModelProvider.Factory = MapViewModelFactory(creators)
    }
}
