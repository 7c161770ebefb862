/*
 * Drives the sick-note screens inside a HomeActivity started by AppStartedTest, clicking visible
 * texts and picking dates, then reads what the stub backend stored for the known user. A settle
 * follows each action, so the work a screen started has run before the next step or check. Paper
 * notes begin at openPaperSickNoteUpload and answer the activity the screen launched for a result
 * with a file or content URI. The electronic note gets its provider typed into the form's single
 * text field.
 */
package pelmerel.android.feature.esicknote

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import pelmerel.android.app.AppStartedTest
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.esicknote.electronicsicknote.ElectronicSickNoteFragment
import pelmerel.android.feature.esicknote.papersicknote.preview.PreviewSickNoteFragment
import pelmerel.stub.backend.BackendServer

/** Sick notes from the sick-note link: the landing's two choices; each note's dates (and provider) reach the server. */
class SickNoteFromHomeTest : AppStartedTest() {

    @Test
    fun theLandingOffersBothNotesAndLeadsToTheChosenForm() {
        val home = openHomeAt(AppRoute.EsicknoteLandingRoute)
        assertTrue(visibleTexts(home).containsAll(listOf("Upload a paper sick note", "Report an electronic sick note")))
        clickText(home, "Report an electronic sick note")
        clickText(home, "Continue")
        assertTrue(shownFragments(home).any { it is ElectronicSickNoteFragment })
    }

    @Test
    fun anElectronicNoteReachesTheServerWithItsDatesAndProvider() {
        val home = openHomeAt(AppRoute.EsicknoteLandingRoute)
        clickText(home, "Report an electronic sick note")
        clickText(home, "Continue")
        clickText(home, "Sick since")
        // Sick from 1 to 4 December 2026, with the doctor's visit on the first day; the stored
        // note shows them as ISO dates.
        pickDate(home, LocalDate.of(2026, 12, 1))
        clickText(home, "Sick until")
        pickDate(home, LocalDate.of(2026, 12, 4))
        clickText(home, "Date of the doctor's visit")
        pickDate(home, LocalDate.of(2026, 12, 1))
        val form = shownFragments(home).single { it is ElectronicSickNoteFragment }.requireView()
        val list = form.findViewById<RecyclerView>(R.id.recyclerview)
        // Settles only while fewer than 9 rows show, at most 30 times; if the rows never come,
        // single() below fails.
        repeat(30) { if (list.adapter!!.itemCount < 9) settle() } // the providers' rows come with the server's list
        // A RecyclerView only has views for bound rows, so scrolling to the end lets the search
        // below reach rows past the first screen.
        scrollToEnd(home)
        // Walks the view tree depth first and collects every AutoCompleteTextView; single() then
        // demands exactly one in the list.
        fun fields(view: View): List<AutoCompleteTextView> = when (view) {
            is AutoCompleteTextView -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
            else -> emptyList()
        }
        // The typed name must lead to provider code 102 in the stored note, checked below.
        fields(list).single().setText("Barmer")
        settle()
        form.findViewById<View>(ViewIds.button).performClick()
        settle()

        val note = backend.sickNotesOf(BackendServer.KNOWN_USERNAME).single()
        // The code is cast to Number and turned to Int, so 102 compares equal whatever numeric
        // type the stored value has.
        assertEquals(listOf("ELECTRONIC", "2026-12-01", "2026-12-04", "2026-12-01", 102),
            listOf(note["type"], note["startDate"], note["endDate"], note["doctorsVisitDate"], (note["healthInsuranceCode"] as Number).toInt()))
    }

    @Test
    fun aPaperNoteIsUploadedAsThePickedPdfAndSubmittedWithItsDates() {
        val home = openPaperSickNoteUpload()
        clickText(home, "Choose a PDF file")

        val pdf = java.io.File(app.filesDir, "note.pdf").apply { writeBytes("%PDF-1.4 sick note".toByteArray()) }
        // The next activity started for a result is the picker this click opened; its intent is
        // answered on the next line.
        val pick = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(pdf)))
        settle()
        assertTrue(visibleTexts(home).toString(), home.getString(R.string.esick_send_button_text) in visibleTexts(home))
        shownFragments(home).single { it is PreviewSickNoteFragment }.requireView().findViewById<View>(ViewIds.primaryButton).performClick()
        settle()

        assertTrue(backend.requests.any { it.startsWith("PUT /sick-note-uploads/") })
        val note = backend.sickNotesOf(BackendServer.KNOWN_USERNAME).single()
        // This test sets no dates, so 7 and 9 December 2026 come from the steps
        // openPaperSickNoteUpload takes.
        assertEquals(listOf("PAPER", "2026-12-07", "2026-12-09"), listOf(note["type"], note["startDate"], note["endDate"]))
    }

    /**
     * A gallery picture is copied from its content URI and handed to the PDF generator as the note's page; the scanning
     * SDK is unlicensed here (no key), so its generator refuses the PDF and nothing is uploaded: the preview stays.
     */
    @Test
    fun aPaperNotePictureFromTheGalleryGoesToThePdfGeneratorWhichTheUnlicensedSdkRefuses() {
        val home = openPaperSickNoteUpload()
        clickText(home, "Choose from gallery")

        // No file lies behind this URI: the shadow content resolver answers it with the registered
        // stream, so the app has to copy from that stream.
        val picture = android.net.Uri.parse("content://media/external/images/media/7")
        // The supplier gives a fresh stream over the same four bytes on each open.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picture) { java.io.ByteArrayInputStream(byteArrayOf(-1, -40, -1, -39)) }
        val pick = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(picture))
        settle()
        shownFragments(home).single { it is PreviewSickNoteFragment }.requireView().findViewById<View>(ViewIds.primaryButton).performClick()
        settle()

        // ShadowLog keeps the app's log lines, so the generator's refusal is checked by its tag
        // and message prefix.
        assertTrue(ShadowLog.getLogsForTag("GeniusScanSDK").any { it.msg.startsWith("PDF generation refused") })
        assertTrue(shownFragments(home).any { it is PreviewSickNoteFragment })
        assertTrue(backend.requests.none { it.startsWith("PUT /sick-note-uploads/") })
        assertTrue(backend.sickNotesOf(BackendServer.KNOWN_USERNAME).isEmpty())
    }
}
