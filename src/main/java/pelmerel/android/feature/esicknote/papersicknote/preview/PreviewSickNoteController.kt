/*
 * Builds the one preview row for a sick-note state. PDF documents get a PDF preview, while camera
 * and gallery files share an image preview. Each model reports its load result through the same
 * listener to the actions callback that the fragment supplies.
 */
package pelmerel.android.feature.esicknote.papersicknote.preview

import android.net.Uri
import com.airbnb.epoxy.TypedEpoxyController
import pelmerel.android.feature.esicknote.ImagePreviewModel
import pelmerel.android.feature.esicknote.PdfPreviewBindingModel
import pelmerel.android.feature.esicknote.papersicknote.DocumentType
import pelmerel.android.view.ResultCallback

class PreviewSickNoteController(
    private val actions: (Result<Unit>) -> Unit
) : TypedEpoxyController<PreviewSickNoteState>() {

    /**
     * Each rebuild adds exactly one model, with a fixed id for each kind. A state with the same
     * document type therefore keeps the same row identity.
     */
    override fun buildModels(state: PreviewSickNoteState) {
        if (state.documentType == DocumentType.PDF) {
            add(PdfPreviewBindingModel().apply {
                id("sick-note-pdf-preview")
                // The PDF model needs the path parsed as a Uri, while the image model takes the
                // raw string.
                pdfUri(Uri.parse(state.filePath))
                loadingResult(fileLoadingListener)
            })
        } else {
            add(ImagePreviewModel().apply {
                id("sick-note-image-preview")
                imagePath(state.filePath)
                loadingResult(fileLoadingListener)
            })
        }
    }

    /**
     * Every load report reaches the fragment as it came, success or failure.
     */
    private val fileLoadingListener = object : ResultCallback {
        override fun onResult(result: Result<Unit>) = actions.invoke(result)
    }
}
