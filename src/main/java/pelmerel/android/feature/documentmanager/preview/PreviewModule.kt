/*
 * Adds the image and PDF preview view models to a multibound map, keyed by their own class and
 * typed as MavericksViewModel, so each can be looked up by its class.
 */
package pelmerel.android.feature.documentmanager.preview

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.feature.documentmanager.preview.image.ScannedImagePreviewViewModel
import pelmerel.android.feature.documentmanager.preview.pdf.DocumentPdfPreviewViewModel

/**
 * Installs into the singleton component; it puts the preview screens' view models into the view
 * model map.
 */
@Module
@InstallIn(SingletonComponent::class)
interface PreviewModule {

    @Binds
    @IntoMap
    @ViewModelKey(ScannedImagePreviewViewModel::class)
    fun bindScannedImagePreviewViewModel(viewModel: ScannedImagePreviewViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(DocumentPdfPreviewViewModel::class)
    fun bindDocumentPdfPreviewViewModel(viewModel: DocumentPdfPreviewViewModel): MavericksViewModel<*>
}
