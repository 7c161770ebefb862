package pelmerel.android.feature.documentmanager.feed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.feature.documentmanager.metadata.DocumentMetadataFragment
import pelmerel.android.feature.documentmanager.preview.pdf.HomeDocumentPdfPreviewFragment
import pelmerel.stub.backend.BackendServer

/**
 * The document manager from the documents link (the profile menu's documents row opens it too). The talent is a
 * student, whom the picker offers the certificate of enrolment.
 */
class DocumentFeedFromHomeTest : AppStartedTest() {

    @Before
    fun aStudent() = backend.setTalentType(BackendServer.KNOWN_USERNAME, "STUDENT")

    private fun openDocuments(): HomeActivity = openHomeAt(AppRoute.ProfileDocumentsRoute)

    @Test
    fun theFeedListsRequestedAndUploadedDocuments() {
        backend.addDocument(BackendServer.KNOWN_USERNAME, "immatriculation", "REQUESTED")
        backend.addDocument(BackendServer.KNOWN_USERNAME, "working-permit", "SUBMITTED")
        val home = openDocuments()
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).containsAll(listOf("Requested", "Uploaded", "Certificate of enrolment")))
        assertFalse(visibleTexts(home).contains("No documents requested"))
        clickText(home, "Uploaded")
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).containsAll(listOf("Work permits", "Work permit, ", "Submitted")))
    }

    @Test
    fun aTypePickedInTheEmptyFeedIsRequestedAndListedBackFromItsDetails() {
        val home = openDocuments()
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains("No documents requested"))
        clickText(home, "Upload a new document")
        clickText(home, "Certificate of enrolment")
        assertTrue(backend.requests.toString(), "POST /api/employee/v1/documentRequest/immatriculation" in backend.requests)
        assertTrue(shownFragments(home).any { it is DocumentMetadataFragment })

        home.onBackPressedDispatcher.onBackPressed()
        settle()
        assertFalse(shownFragments(home).any { it is DocumentMetadataFragment })
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains("Certificate of enrolment"))
        assertFalse(visibleTexts(home).contains("No documents requested"))
    }

    @Test
    fun aRequestedDocumentIsDeleted() {
        val document = backend.addDocument(BackendServer.KNOWN_USERNAME, "immatriculation", "REQUESTED")
        val home = openDocuments()
        clickText(home, "Delete")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(backend.requests.toString(), "DELETE /api/employee/v1/documentRequest/${document["id"]}" in backend.requests)
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains("No documents requested"))
    }

    @Test
    fun aRequestedDocumentIsUploadedAsAPdfWithItsValidityDates() {
        val document = backend.addDocument(BackendServer.KNOWN_USERNAME, "immatriculation", "REQUESTED")
        val home = openDocuments()
        clickText(home, home.getString(R.string.doc_manager_requested_card_upload_information))
        clickText(home, "Issued on")
        pickDate(home, LocalDate.of(2026, 10, 1))
        clickText(home, "Valid until")
        pickDate(home, LocalDate.of(2027, 3, 31))
        clickText(home, "Upload immatriculation")
        clickText(home, "Choose a PDF file")

        val pdf = File(app.filesDir, "enrolment.pdf").apply { writeBytes("%PDF-1.4 enrolment".toByteArray()) }
        val pick = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        settle()
        shownFragments(home).single { it is HomeDocumentPdfPreviewFragment }.requireView().findViewById<View>(R.id.imageView).performClick()
        settle()

        val id = document["id"]
        assertTrue(backend.requests.toString(), "PUT /uploads/$id" in backend.requests)
        assertEquals(listOf("2026-10-01", "2027-03-31", "SUBMITTED"), listOf(document["validFrom"], document["validUntil"], document["status"]))
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains(home.getString(R.string.dm_upload_success_dialog_title)))
    }
}
