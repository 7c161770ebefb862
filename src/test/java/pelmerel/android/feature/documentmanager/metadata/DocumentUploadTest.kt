package pelmerel.android.feature.documentmanager.metadata

import android.net.Uri
import com.airbnb.mvrx.Success
import com.pelmerel.android.documentpicker.FileHelper
import com.pelmerel.android.documentpicker.GeniusPdfGenerator
import dagger.Lazy
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.repository.DocumentRepositoryImpl
import pelmerel.android.data.source.AttachmentType
import pelmerel.android.data.source.DocumentUploadState
import pelmerel.android.data.source.SelectedUriHolder
import pelmerel.android.feature.documentmanager.common.DocumentPreviewState
import pelmerel.android.feature.documentmanager.preview.pdf.DocumentPdfPreviewViewModel
import pelmerel.android.feature.documentmanager.preview.pdf.PdfPreviewState
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.android.feature.todomanager.awaitTrue
import pelmerel.android.model.enums.DocumentType

/**
 * Uploading a requested document from a picked PDF: the validity dates go with it, the file to the given URL, the metadata
 * after it. A scan can't become a PDF while the scanner SDK has no licence.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentUploadTest {

    private val backend = TodoBackend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aPickedPdfIsUploadedWithItsValidityDates() {
        val repository = DocumentRepositoryImpl(backend.employeeApi, backend.unauthedApi, Schedulers.io())
        val document = repository.createDocumentRequest("working-permit").subscribeOn(Schedulers.io()).blockingGet()
        val upload = DocumentUploadState()
        val metadata = DocumentMetadataViewModel(DocumentMetadataViewState(documentId = document.id), repository, upload)
        metadata.loadDocumentDetail()
        metadata.awaitState { it.documentDetailRequest is Success }
        // Months are passed as Calendar numbers counted from 0, so these are 15 January 2026 and
        // 31 December 2099.
        metadata.setMetadataDate("validFrom", 2026, 0, 15)
        metadata.setMetadataDate("validUntil", 2099, 11, 31)
        // Dates land in state asynchronously; waiting for both entries keeps uploadDocument from
        // starting with a map that lacks one.
        metadata.awaitState { it.metadataValueMap.size == 2 }
        metadata.uploadDocument(AttachmentType.PDF)
        // uploadDocument reports through the shared DocumentUploadState, not the view model's own
        // state, so the test polls that object until a document id is set.
        awaitTrue { upload.documentId != null }

        val pdf = File(backend.context.filesDir, "permit.pdf").apply { writeBytes("%PDF-1.4 permit".toByteArray()) }
        val picked = SelectedUriHolder().apply { setUri(Uri.fromFile(pdf)) }
        // Every source is a dagger Lazy; the scan and gallery ones throw if read, so the test
        // fails should the model reach for any source but the picked file.
        val preview = DocumentPdfPreviewViewModel(
            backend.context, upload, Lazy { error("no scan") }, Lazy { error("no gallery") }, Lazy { picked }, Lazy { backend.unauthedApi },
            Lazy { repository }, backend.tracker, FileHelper(backend.context, GeniusPdfGenerator()), Schedulers.io()
        )
        preview.generatePdf()
        preview.awaitState { it.pdfStatus == PdfPreviewState.SUCCESSFULLY_GENERATED }
        preview.uploadPdf()

        preview.awaitState { it.submitMetadataRequest is Success }
        // takeLast(2) also checks order: the file PUT to the upload URL comes right before the
        // metadata POST.
        assertEquals(listOf("PUT /uploads/${document.id}", "POST /api/employee/v1/documentRequest/${document.id}/metadata"), backend.server.requests.takeLast(2))
        val stored = repository.getDocumentDetail(document.id).subscribeOn(Schedulers.io()).blockingGet()
        assertEquals("SUBMITTED", stored.status)
    }

    @Test
    fun aScanIsNotTurnedIntoAPdfWhileTheScannerHasNoLicence() {
        val upload = DocumentUploadState().apply {
            // SCANNED_IMAGE, with only the scan source supplied, steers generation to the preview
            // files; the repository Lazy throws, so reaching an upload would fail the test.
            setDocument("doc-1", "http://localhost/uploads/doc-1", hashMapOf(), AttachmentType.SCANNED_IMAGE, DocumentType.WORKING_PERMIT)
        }
        val scanned = DocumentPreviewState().apply { previewFiles += File(backend.context.filesDir, "page.jpg").apply { writeBytes(ByteArray(8)) } }
        val preview = DocumentPdfPreviewViewModel(
            backend.context, upload, Lazy { scanned }, Lazy { error("no gallery") }, Lazy { error("no pdf") }, Lazy { backend.unauthedApi },
            Lazy { error("no upload") }, backend.tracker, FileHelper(backend.context, GeniusPdfGenerator()), Schedulers.io()
        )

        preview.generatePdf()

        preview.awaitState { it.pdfStatus == PdfPreviewState.GENERATION_FAILED }
    }
}
