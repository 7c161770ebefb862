package pelmerel.android.feature.intro

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey

/**
 * Installed in the singleton component; it puts the intro view model into the view model map.
 */
@InstallIn(SingletonComponent::class)
@Module
interface IntroModule {

    @Binds
    @IntoMap
    @ViewModelKey(IntroViewPagerViewModel::class)
    fun bindIntroViewPagerViewModel(viewModel: IntroViewPagerViewModel): MavericksViewModel<*>
}
