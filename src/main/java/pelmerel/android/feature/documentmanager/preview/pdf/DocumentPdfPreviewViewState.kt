package pelmerel.android.feature.documentmanager.preview.pdf

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.enums.DocumentType

/**
 * Keeps track of document status and metadata for a given document.
 */
data class DocumentPdfPreviewViewState(
    val uploadPdfRequest: Async<Unit> = Uninitialized,
    val submitMetadataRequest: Async<Unit> = Uninitialized,
    val documentType: DocumentType = DocumentType.OTHER,
    val pdfStatus: PdfPreviewState = PdfPreviewState.NONE,
    val pdfFilePath: String = "",
    val pdfUri: Uri? = null
) : MvRxState
