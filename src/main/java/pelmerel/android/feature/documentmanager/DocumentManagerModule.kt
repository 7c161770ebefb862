/*
 * Contributes the document manager's view models to two multibound maps keyed by view model class,
 * through Dagger bindings in the singleton component. View models built without runtime arguments
 * are bound directly as MavericksViewModel. Those built through assisted injection bind their
 * factory as AssistedViewModelFactory instead. A consumer looks up the class key in whichever map
 * matches how that view model is built.
 */
package pelmerel.android.feature.documentmanager

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.feature.documentmanager.feed.DocumentFeedViewModel
import pelmerel.android.feature.documentmanager.metadata.DocumentMetadataViewModel
import pelmerel.android.feature.documentmanager.feed.requested.RequiredDocumentFeedViewModel
import pelmerel.android.feature.documentmanager.feed.uploaded.UploadedDocumentFeedViewModel
import pelmerel.android.feature.documentmanager.workpermit.dates.WorkPermitDatesViewModel
import pelmerel.android.feature.documentmanager.workpermit.instructions.WorkPermitInstructionsViewModel
import pelmerel.android.feature.documentmanager.workpermit.intro.WorkPermitIntroViewModel
import pelmerel.android.feature.documentmanager.workpermit.iszusatzblattholder.WorkPermitIsZusatzblattHolderViewModel
import pelmerel.android.feature.documentmanager.workpermit.preview.image.WorkPermitImagePreviewViewModel
import pelmerel.android.feature.documentmanager.workpermit.preview.summary.WorkPermitSummaryViewModel
import pelmerel.android.feature.documentmanager.workpermit.typeselection.WorkPermitTypeSelectionViewModel

/**
 * Installed in the singleton component; it puts the document manager's view models into the view
 * model map.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DocumentManagerModule {

    @Binds
    @IntoMap
    @ViewModelKey(RequiredDocumentFeedViewModel::class)
    fun bindRequiredDocumentFeedViewModel(viewModel: RequiredDocumentFeedViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(UploadedDocumentFeedViewModel::class)
    fun bindUploadedDocumentFeedViewModel(viewModel: UploadedDocumentFeedViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(WorkPermitIntroViewModel::class)
    fun bindWorkPermitIntroViewModel(viewModel: WorkPermitIntroViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(DocumentFeedViewModel::class)
    fun bindDocumentFeedViewModel(viewModel: DocumentFeedViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(WorkPermitDatesViewModel::class)
    fun bindWorkPermitDatesViewModel(viewModel: WorkPermitDatesViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(WorkPermitIsZusatzblattHolderViewModel::class)
    fun bindWorkPermitIsZusatzblattHolderViewModel(
        viewModel: WorkPermitIsZusatzblattHolderViewModel
    ): MavericksViewModel<*>

    /**
     * From here on, entries go into the AssistedViewModelFactory map rather than the view model
     * map. The key is still the view model class, not the factory class, so lookups use the same
     * key form as above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DocumentMetadataViewModel::class)
    fun bindDocumentMetadataViewModelFactory(
        factory: DocumentMetadataViewModel.DocumentMetadataViewModelAssistedFactory
    ): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(WorkPermitTypeSelectionViewModel::class)
    fun bindWorkPermitTypeSelectionViewModelFactory(
        factory: WorkPermitTypeSelectionViewModel.Factory
    ): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(WorkPermitInstructionsViewModel::class)
    fun bindWorkPermitInstructionsViewModelFactory(
        factory: WorkPermitInstructionsViewModel.AssistedFactory
    ): AssistedViewModelFactory<*, *>

    /**
     * The nested type here is named AssistedViewModelFactory, like the map's value type, but it is
     * the factory nested in WorkPermitImagePreviewViewModel. The return type is the shared one
     * from the arch package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WorkPermitImagePreviewViewModel::class)
    fun bindWorkPermitImagePreviewViewModelFactory(
        factory: WorkPermitImagePreviewViewModel.AssistedViewModelFactory
    ): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(WorkPermitSummaryViewModel::class)
    fun bindWorkPermitSummaryViewModelFactory(
        factory: WorkPermitSummaryViewModel.WorkPermitSummaryViewModelFactory
    ): AssistedViewModelFactory<*, *>
}
