package pelmerel.android.feature.documentmanager

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.feature.documentmanager.workpermit.photosample.WorkPermitPhotoSampleViewModel

/**
 * Hilt module in the singleton component; it puts the work-permit photo sample view model, which
 * is internal to this module, into the view model map.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface DocumentManagerBindingModule {

    @Binds
    @IntoMap
    @ViewModelKey(WorkPermitPhotoSampleViewModel::class)
    fun bindWorkPermitPhotoSampleViewModel(viewModel: WorkPermitPhotoSampleViewModel): MavericksViewModel<*>
}
