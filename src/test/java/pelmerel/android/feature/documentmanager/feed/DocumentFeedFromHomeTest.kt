/*
 * Drives the app from the home activity through the document manager by seeding documents in the
 * stub backend and clicking visible texts. It then checks the recorded backend requests, the
 * seeded document's fields and what the screens show. The helpers used unqualified here
 * (openHomeAt, clickText, visibleTexts, shownFragments, pickDate, settle, nextStarted, app,
 * backend) come with the base test. Robolectric only records the activities that home starts, so
 * the tests build those activities from the started intent and hand their results back to home
 * themselves.
 */
package pelmerel.android.feature.documentmanager.feed

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import java.time.LocalDate
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.feature.documentmanager.writePdf
import pelmerel.android.feature.documentmanager.metadata.DocumentMetadataFragment
import pelmerel.android.feature.documentmanager.preview.DocumentPreviewActivity
import pelmerel.android.feature.documentmanager.preview.pdf.DocumentPdfPreviewFragment
import pelmerel.android.feature.documentmanager.preview.pdf.HomeDocumentPdfPreviewFragment
import pelmerel.android.feature.documentmanager.scanner.DocumentScanActivity
import pelmerel.stub.backend.BackendServer

/**
 * The document manager from the documents link (the profile menu's documents row opens it too). The talent is a
 * student, whom the picker offers the certificate of enrolment.
 */
class DocumentFeedFromHomeTest : AppStartedTest() {

    /**
     * Runs before each test; the talent type decides which document types the picker offers.
     */
    @Before
    fun aStudent() = backend.setTalentType(BackendServer.KNOWN_USERNAME, "STUDENT")

    private fun openDocuments(): HomeActivity = openHomeAt(AppRoute.ProfileDocumentsRoute)

    /** Opens the requested certificate, picks its validity dates, and the upload's source in the file picker. */
    private fun uploadRequestedFrom(home: HomeActivity, source: String) {
        // The steps must come in this order: the requested card's upload information, both
        // validity dates, then the upload button and the source row in the file picker.
        clickText(home, home.getString(R.string.doc_manager_requested_card_upload_information))
        clickText(home, "Issued on")
        // These dates come back in the upload test as 2026-10-01 and 2027-03-31 on the backend
        // document and as 01.10.2026 – 31.03.2027 in the feed row.
        pickDate(home, LocalDate.of(2026, 10, 1))
        clickText(home, "Valid until")
        pickDate(home, LocalDate.of(2027, 3, 31))
        clickText(home, "Upload Certificate of enrolment")
        clickText(home, source)
    }

    @Test
    fun theFeedListsRequestedAndUploadedDocuments() {
        backend.addDocument(BackendServer.KNOWN_USERNAME, "immatriculation", "REQUESTED")
        backend.addDocument(BackendServer.KNOWN_USERNAME, "working-permit", "SUBMITTED")
        val home = openDocuments()
        // The visible texts are the failure message, so a failed check prints what was on screen.
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).containsAll(listOf("Requested", "Uploaded", "Certificate of enrolment")))
        assertFalse(visibleTexts(home).contains("No documents requested"))
        clickText(home, "Uploaded")
        // The uploaded tab lists the submitted work permit under its type heading.
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).containsAll(listOf("Work permits", "Work permit, ", "Submitted")))
    }

    @Test
    fun aTypePickedInTheEmptyFeedIsRequestedAndListedBackFromItsDetails() {
        val home = openDocuments()
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains("No documents requested"))
        clickText(home, "Upload a new document")
        clickText(home, "Certificate of enrolment")
        // Picking a type in the empty feed posts a request for that type and opens its details.
        assertTrue(backend.requests.toString(), "POST /api/employee/v1/documentRequest/immatriculation" in backend.requests)
        assertTrue(shownFragments(home).any { it is DocumentMetadataFragment })

        // Back from the details returns to the feed, which must now list the new request instead
        // of the empty notice.
        home.onBackPressedDispatcher.onBackPressed()
        settle()
        assertFalse(shownFragments(home).any { it is DocumentMetadataFragment })
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains("Certificate of enrolment"))
        assertFalse(visibleTexts(home).contains("No documents requested"))
    }

    @Test
    fun theTypePickerTurnedStillOffersTheTypes() {
        val home = openDocuments()
        clickText(home, "Upload a new document")
        // recreate replaces the activity as a configuration change does, so the resumed
        // HomeActivity is looked up again; single fails unless exactly one is resumed.
        home.recreate()
        settle()
        val turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<HomeActivity>().single()
        clickText(turned, "Certificate of enrolment")
        assertTrue(backend.requests.toString(), "POST /api/employee/v1/documentRequest/immatriculation" in backend.requests)
    }

    @Test
    fun aRequestedDocumentIsDeleted() {
        val document = backend.addDocument(BackendServer.KNOWN_USERNAME, "immatriculation", "REQUESTED")
        val home = openDocuments()
        // Delete opens an AlertDialog, and its positive button confirms the deletion.
        clickText(home, "Delete")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // The DELETE path carries the id the backend assigned when the document was seeded.
        assertTrue(backend.requests.toString(), "DELETE /api/employee/v1/documentRequest/${document["id"]}" in backend.requests)
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains("No documents requested"))
    }

    /** West of UTC the picker's day (its UTC midnight) is still the day shown, not the day before. */
    @Test
    fun aValidityDatePickedWestOfUtcIsTheDayPicked() {
        backend.addDocument(BackendServer.KNOWN_USERNAME, "immatriculation", "REQUESTED")
        val home = openDocuments()
        clickText(home, home.getString(R.string.doc_manager_requested_card_upload_information))
        clickText(home, "Issued on")
        val zone = TimeZone.getDefault()
        // Example: the picker's UTC midnight of 1 October 2026 is 20:00 on 30 September in New
        // York (UTC-4 at that time), the day-before case this test guards.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            pickDate(home, LocalDate.of(2026, 10, 1))
        } finally {
            // The default zone is restored even if picking throws, so later tests run in their
            // usual zone.
            TimeZone.setDefault(zone)
        }
        assertTrue(visibleTexts(home).toString(), "October 01, 2026" in visibleTexts(home))
    }

    @Test
    fun aRequestedDocumentIsShownAndUploadedAsAPdfWithItsValidityDates() {
        val document = backend.addDocument(BackendServer.KNOWN_USERNAME, "immatriculation", "REQUESTED")
        val home = openDocuments()
        uploadRequestedFrom(home, "Choose a PDF file")

        val pdf = writePdf(File(app.filesDir, "enrolment.pdf"), pages = 2)
        // The file picker's intent is answered with the written PDF's file URI as the result data.
        val pick = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        settle()
        val preview = shownFragments(home).single { it is HomeDocumentPdfPreviewFragment }.requireView()
        // The PDF view may report no pages yet, so settle runs up to 30 more times until it does.
        repeat(30) { if (preview.findViewById<PDFView>(R.id.pdfView).pageCount == 0) settle() }
        assertEquals(2, preview.findViewById<PDFView>(R.id.pdfView).pageCount)
        // A positive height shows that the view was laid out, not only loaded.
        assertTrue(preview.findViewById<PDFView>(R.id.pdfView).height > 0)
        // The image view on the preview sends the upload.
        preview.findViewById<View>(R.id.imageView).performClick()
        settle()

        val id = document["id"]
        assertTrue(backend.requests.toString(), "PUT /uploads/$id" in backend.requests)
        // After the upload, the seeded document's fields must hold the picked dates and the
        // SUBMITTED status.
        assertEquals(listOf("2026-10-01", "2027-03-31", "SUBMITTED"), listOf(document["startDate"], document["endDate"], document["status"]))
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains(home.getString(R.string.dm_upload_success_dialog_title)))
        // back in the feed, the uploaded certificate's row shows its name and validity dates
        clickText(home, home.getString(R.string.dm_upload_success_dialog_button_text))
        clickText(home, "Uploaded")
        assertTrue(visibleTexts(home).toString(), "Certificate of enrolment, 01.10.2026 – 31.03.2027" in visibleTexts(home))
    }

    /**
     * A gallery picture goes to the preview's PDF screen (the document-preview graph), which hands it to the scanning SDK's PDF
     * generator; the SDK is unlicensed here (no key), so it refuses the PDF: the user gets the upload error, nothing is uploaded.
     */
    @Test
    fun aGalleryPictureReachesThePdfPreviewWhoseGeneratorTheUnlicensedSdkRefuses() {
        val document = backend.addDocument(BackendServer.KNOWN_USERNAME, "immatriculation", "REQUESTED")
        val home = openDocuments()
        uploadRequestedFrom(home, "Choose from gallery")

        val picture = File(app.filesDir, "enrolment.jpg")
        // An 8 by 8 pixel JPEG is written as the picked gallery file.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val pick = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        settle()
        // Home only records the preview activity's intent, so the activity is built and brought up
        // from that intent here.
        val preview = Robolectric.buildActivity(DocumentPreviewActivity::class.java, nextStarted(DocumentPreviewActivity::class.java)).setup().get()
        settle()

        assertTrue(shownFragments(preview).toString(), shownFragments(preview).any { it is DocumentPdfPreviewFragment })
        // The scanning SDK logs its refusal under this tag.
        assertTrue(ShadowLog.getLogsForTag("GeniusScanSDK").any { it.msg.startsWith("PDF generation refused") })
        assertTrue(visibleTexts(preview).toString(), visibleTexts(preview).contains(preview.getString(R.string.dm_upload_error_dialog_title)))
        assertTrue(backend.requests.toString(), backend.requests.none { it.startsWith("PUT /uploads/") })
        // The document stays requested because nothing was uploaded.
        assertEquals("REQUESTED", document["status"])
    }

    /**
     * The camera row opens the document scanner (the scanning SDK's camera screen); unlicensed, its camera does not start and
     * its shutter takes no picture: no image preview opens, nothing is uploaded, and back leads to the document again.
     */
    @Test
    fun theCameraOpensTheScannerWhoseCameraTheUnlicensedSdkRefuses() {
        val document = backend.addDocument(BackendServer.KNOWN_USERNAME, "immatriculation", "REQUESTED")
        // Camera permission is granted up front so the camera row starts the scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val home = openDocuments()
        uploadRequestedFrom(home, "Take a photo")

        val scan = nextStarted(DocumentScanActivity::class.java)
        val scanner = Robolectric.buildActivity(DocumentScanActivity::class.java, scan).setup().get()
        // R.id.image is clicked as the scanner's shutter.
        scanner.findViewById<View>(R.id.image).performClick()
        settle()
        // nextStarted may return null when nothing was started; either way, the next started
        // activity must not be the preview.
        assertNotEquals(DocumentPreviewActivity::class.java.name, nextStarted()?.component?.className)
        assertFalse(scanner.isFinishing)
        scanner.onBackPressedDispatcher.onBackPressed()
        assertTrue(scanner.isFinishing)
        // The scanner's result goes back to home by hand, with the scanner's own result code and
        // no data.
        shadowOf(home).receiveResult(scan, shadowOf(scanner).resultCode, null)
        settle()

        // Home is back at the requested document's upload screen.
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains("Upload Certificate of enrolment"))
        assertTrue(backend.requests.toString(), backend.requests.none { it.startsWith("PUT /uploads/") })
        assertEquals("REQUESTED", document["status"])
    }
}
