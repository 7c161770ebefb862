package pelmerel.android.feature.digitalsignature

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.feature.digitalsignature.videoidentification.VideoIdentificationViewModel

/**
 * Hilt module in the singleton component; it puts the status view model and the video
 * identification factory into the view model maps.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface DigitalSignatureModule {

    @Binds
    @IntoMap
    @ViewModelKey(DigitalSignatureViewModel::class)
    fun bindDigitalSignatureViewModel(viewModel: DigitalSignatureViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(VideoIdentificationViewModel::class)
    fun bindVideoIdentificationViewModelFactory(
        factory: VideoIdentificationViewModel.Factory
    ): AssistedViewModelFactory<*, *>
}
