/*
 * Registers the sick-note view models in Hilt map multibindings keyed by view model class. The
 * landing and upload view models are bound as instances into the MavericksViewModel map. The
 * electronic and preview view models are bound through their assisted factories into the
 * AssistedViewModelFactory map instead. Each factory binding still uses the view model's class as
 * its key, so a lookup by view model class works the same way in both maps.
 */
package pelmerel.android.feature.esicknote.di

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.feature.esicknote.electronicsicknote.ElectronicSickNoteViewModel
import pelmerel.android.feature.esicknote.landing.ESickNoteLandingViewModel
import pelmerel.android.feature.esicknote.papersicknote.preview.PreviewSickNoteViewModel
import pelmerel.android.feature.esicknote.papersicknote.upload.UploadPaperSickLeaveNoteViewModel

/**
 * Bindings declared here live in the app-wide singleton component: the sick-note view models in
 * the view model maps.
 */
@InstallIn(SingletonComponent::class)
@Module
interface SickNoteModule {

    @Binds
    @IntoMap
    @ViewModelKey(ESickNoteLandingViewModel::class)
    fun bindLandingViewModel(viewModel: ESickNoteLandingViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(UploadPaperSickLeaveNoteViewModel::class)
    fun bindUploadPaperSickLeaveNoteViewModel(viewModel: UploadPaperSickLeaveNoteViewModel): MavericksViewModel<*>

    /**
     * The method name mentions a factory, but the map key is the view model class, matching the
     * other entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ElectronicSickNoteViewModel::class)
    fun bindElectronicSickNoteViewModelFactory(factory: ElectronicSickNoteViewModel.Factory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(PreviewSickNoteViewModel::class)
    fun bindPreviewSickNoteViewModelFactory(
        factory: PreviewSickNoteViewModel.PreviewSickNoteViewModelAssistedFactory
    ): AssistedViewModelFactory<*, *>
}
