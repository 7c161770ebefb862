package pelmerel.android.feature.esicknote.papersicknote

import android.net.Uri
import com.pelmerel.android.documentpicker.FileHelper
import com.pelmerel.android.documentpicker.GeniusPdfGenerator
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.domain.usecase.UploadPaperSickNoteUseCase
import pelmerel.android.data.repository.DocumentRepositoryImpl
import pelmerel.android.feature.commons.states.RequestState
import pelmerel.android.feature.esicknote.papersicknote.preview.PreviewSickNoteState
import pelmerel.android.feature.esicknote.papersicknote.preview.PreviewSickNoteViewModel
import pelmerel.android.feature.esicknote.papersicknote.upload.UploadPaperSickLeaveNoteViewModel
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.android.feature.todomanager.awaitTrue
import pelmerel.stub.backend.BackendServer

/** The paper sick note: the dates chosen on the form and the picked PDF go up by the presigned URL, then the note is submitted. */
@RunWith(RobolectricTestRunner::class)
class PaperSickNoteUploadTest {

    private val backend = TodoBackend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    private fun day(date: Int) = Calendar.getInstance().apply { clear(); set(2026, Calendar.APRIL, date, 12, 0) }.timeInMillis

    @Test
    fun thePickedPdfIsUploadedAndTheNoteSubmittedWithTheFormsDates() {
        val useCase = UploadPaperSickNoteUseCase(
            DocumentRepositoryImpl(backend.employeeApi, backend.unauthedApi, Schedulers.io()), backend.talentData, Dispatchers.IO
        )
        val form = UploadPaperSickLeaveNoteViewModel(backend.tracker, useCase)
        form.setSinceDate(day(7))
        form.setUntilDate(day(9))
        form.upload()
        // The form hands its dates on through the use case's state queue, before the preview screen opens.
        awaitTrue { useCase.getUploadProgress() == day(7) to day(9) }
        val pdf = File(backend.context.filesDir, "note.pdf").apply { writeBytes("%PDF-1.4 sick note".toByteArray()) }

        val preview = PreviewSickNoteViewModel(
            PreviewSickNoteState(filePath = Uri.fromFile(pdf).toString(), documentType = DocumentType.PDF),
            FileHelper(backend.context, GeniusPdfGenerator()), backend.tracker, useCase, Dispatchers.IO
        )
        preview.uploadPaperSickNote(Uri.fromFile(pdf))

        assertEquals(RequestState.SUCCESS, preview.awaitState { it.uiState == RequestState.SUCCESS || it.uiState == RequestState.FAIL }.uiState)
        val note = backend.server.sickNotesOf(BackendServer.KNOWN_USERNAME).single()
        assertEquals(listOf("PAPER", "2026-04-07", "2026-04-09"), listOf(note["type"], note["startDate"], note["endDate"]))
    }
}
