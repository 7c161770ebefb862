package pelmerel.android.feature.documentmanager.workpermit

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.pelmerel.android.documentpicker.FileHelper
import com.pelmerel.android.documentpicker.GeniusPdfGenerator
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.repository.DocumentRepositoryImpl
import pelmerel.android.feature.documentmanager.workpermit.camera.WorkPermitPhoto
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitDateType
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitInteractorImpl
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType
import pelmerel.android.feature.documentmanager.workpermit.preview.summary.WorkPermitSummaryPreviewViewState
import pelmerel.android.feature.documentmanager.workpermit.preview.summary.WorkPermitSummaryViewModel
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState

/**
 * The work-permit summary uploads what the flow gathered: camera photos need the scanner SDK to become a PDF, which it
 * refuses without a licence, so nothing is sent; a picked PDF goes up as it is, and the dates after it.
 */
@RunWith(RobolectricTestRunner::class)
class WorkPermitUploadTest {

    private val backend = TodoBackend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun photosWaitForTheScannerWhileAPickedPdfIsUploaded() {
        val repository = DocumentRepositoryImpl(backend.employeeApi, backend.unauthedApi, Schedulers.io())
        val document = repository.createDocumentRequest("working-permit").subscribeOn(Schedulers.io()).blockingGet()
        val files = FileHelper(backend.context, GeniusPdfGenerator())
        val interactor = WorkPermitInteractorImpl(Schedulers.io(), files, repository, backend.status, backend.noFlags)
        interactor.updateDocument(document.id, document.url)
        interactor.setWorkPermitType(WorkPermitType.EAT)
        // One year ahead: 365 × 24 × 3600 × 1000 = 31,536,000,000 ms. The 365L literal makes the
        // whole product Long; as an Int it would overflow past 2,147,483,647.
        interactor.setDate(WorkPermitDateType.EXPIRY_DATE, System.currentTimeMillis() + 365L * 24 * 3600 * 1000)
        // Each file gets the same PDF-header bytes whatever its name, so the two runs differ only
        // in which files are saved.
        fun file(name: String) = File(backend.context.filesDir, name).apply { writeBytes("%PDF-1.4 $name".toByteArray()) }
        interactor.savePhoto(WorkPermitPhoto(0, file("front.jpg")))
        interactor.savePhoto(WorkPermitPhoto(1, file("back.jpg")))

        val photos = WorkPermitSummaryViewModel(WorkPermitSummaryPreviewViewState(), interactor, files)
        photos.uploadMetadata()
        photos.awaitState { it.uploadWorkPermitRequest is Fail }
        // Not a single PUT reached the server, so the failure came before any file was sent.
        assertTrue(backend.server.requests.none { it.startsWith("PUT ") })

        // Clearing first means the next view model sees permit.pdf alone, not next to the two
        // images.
        interactor.clearWorkPermitPhotos(deleteFiles = true)
        interactor.savePhoto(WorkPermitPhoto(0, file("permit.pdf")))
        // A fresh view model starts without the earlier Fail in its state.
        val picked = WorkPermitSummaryViewModel(WorkPermitSummaryPreviewViewState(), interactor, files)
        picked.uploadMetadata()
        picked.awaitState { it.submitMetadataRequest is Success }
        assertEquals("SUBMITTED", repository.getDocumentDetail(document.id).subscribeOn(Schedulers.io()).blockingGet().status)
    }
}
