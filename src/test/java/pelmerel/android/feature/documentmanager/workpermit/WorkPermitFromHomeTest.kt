package pelmerel.android.feature.documentmanager.workpermit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.LocalDate
import com.github.barteksc.pdfviewer.PDFView
import com.pelmerel.android.documentpicker.ViewIds
import com.pelmerel.android.documentpicker.camera.PelmerelCameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ActivityReflector
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.shadows.ShadowActivity
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.feature.documentmanager.StringResourceIds
import pelmerel.android.feature.documentmanager.writePdf
import pelmerel.android.feature.documentmanager.workpermit.dates.WorkPermitDatesFragment
import pelmerel.android.feature.documentmanager.workpermit.instructions.WorkPermitInstructionsFragment
import pelmerel.android.feature.documentmanager.workpermit.intro.WorkPermitIntroConfig
import pelmerel.android.feature.documentmanager.workpermit.intro.WorkPermitIntroFragment
import pelmerel.android.feature.documentmanager.workpermit.iszusatzblattholder.WorkPermitIsZusatzblattHolderFragment
import pelmerel.android.feature.documentmanager.workpermit.photosample.WorkPermitPhotoSampleFragment
import pelmerel.android.feature.documentmanager.workpermit.preview.image.WorkPermitImagePreviewFragment
import pelmerel.android.feature.documentmanager.workpermit.preview.summary.WorkPermitSummaryPreviewFragment
import pelmerel.stub.backend.BackendServer

/** An EU side jobber's work permit, from the documents link: requested in the empty feed, its type chosen, step by step. */
class WorkPermitFromHomeTest : AppStartedTest() {

    @Before
    fun aSideJobber() = backend.setTalentType(BackendServer.KNOWN_USERNAME, "SIDE_JOBBER")

    /** The screens answer state changes made off the main thread: on a loaded machine (CI) a step shows some seconds later. */
    private fun HomeActivity.click(screen: Class<*>, id: Int) {
        repeat(30) { if (shownFragments(this).none { screen.isInstance(it) }) settle() }
        shownFragments(this).last { screen.isInstance(it) }.requireView().findViewById<View>(id).performClick()
        settle()
    }

    private fun HomeActivity.tap(text: String) {
        repeat(30) { if (text !in visibleTexts(this)) settle() }
        clickText(this, text)
    }

    /** Touches the row that says the text at its drawn centre, as a finger does: a view drawn over it takes the touch instead. */
    private fun HomeActivity.touch(text: String) {
        repeat(30) { if (text !in visibleTexts(this)) settle() }
        settle()
        fun find(view: View): View? = if (view is TextView && view.text.toString() == text && view.isShown) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        var row = find(window.decorView)!!
        while (!row.isClickable) row = row.parent as View
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + row.width / 2f, at[1] + row.height / 2f, 0))
        }
        settle()
    }

    /** The work permit requested, its type (the electronic residence permit) chosen, its intro passed and its dates picked. */
    private fun anEatCardWithItsDates(type: Int = R.string.work_permit_selection_screen_button_eat_card): HomeActivity {
        val home = openHomeAt(AppRoute.ProfileDocumentsRoute)
        clickText(home, "Upload a new document")
        clickText(home, "Work permit")
        assertTrue(backend.requests.toString(), "POST /api/employee/v1/documentRequest/working-permit" in backend.requests)
        // a tap while the type screen still settles may not reach its row: the user taps it again
        repeat(2) {
            if (shownFragments(home).none { it is WorkPermitIntroFragment }) home.touch(home.getString(type))
            repeat(30) { if (shownFragments(home).none { it is WorkPermitIntroFragment }) settle() }
        }
        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it is WorkPermitIntroFragment })
        home.click(WorkPermitIntroFragment::class.java, R.id.button)
        home.click(WorkPermitDatesFragment::class.java, R.id.thirdLabel)
        pickDate(home, LocalDate.of(2025, 6, 2))
        home.click(WorkPermitDatesFragment::class.java, R.id.firstLabel)
        pickDate(home, LocalDate.of(2030, 6, 1))
        // The dates screen shows no supplementary-sheet answers: they belong to the question's screen.
        val answers = listOf(R.string.dm_zusatzblatt_holder_yes, R.string.dm_zusatzblatt_holder_no).map { home.getString(it) }
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).none { it in answers })
        home.click(WorkPermitDatesFragment::class.java, R.id.actionButton)
        return home
    }

    /** The picker or camera the screen opened for a result (it opens on a state change, so maybe a little later). */
    private fun opened(home: HomeActivity): ShadowActivity.IntentForResult {
        repeat(30) { if (shadowOf(home).peekNextStartedActivityForResult() == null) settle() }
        return shadowOf(home).nextStartedActivityForResult
    }

    /** Answers the picker the screen opened with a file the user picks. */
    private fun pick(home: HomeActivity, name: String) {
        val file = File(app.filesDir, name).apply { writeBytes(ByteArray(512) { it.toByte() }) }
        val picker = opened(home)
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    /**
     * Both sides of the card from the gallery, through the instructions, each side's preview and the summary, to the
     * supplementary-sheet question: "yes" opens the sheet's own intro (back returns to the question); "no" sends the
     * photos to the PDF generator, which the unlicensed scanning SDK refuses: the user sees the upload's error and
     * nothing is uploaded.
     */
    @Test
    fun anEatCardFromTheGalleryIsRefusedByTheUnlicensedPdfGenerator() {
        val home = anEatCardWithItsDates()
        home.tap(app.getString(pelmerel.android.lib.filepicker.R.string.file_picker_gallery))
        home.click(WorkPermitInstructionsFragment::class.java, R.id.actionButton)
        pick(home, "front.jpg")
        home.click(WorkPermitImagePreviewFragment::class.java, R.id.firstButton)
        pick(home, "back.jpg")
        home.click(WorkPermitImagePreviewFragment::class.java, R.id.firstButton)
        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it is WorkPermitSummaryPreviewFragment })
        home.click(WorkPermitSummaryPreviewFragment::class.java, R.id.pairButton)
        home.click(WorkPermitIsZusatzblattHolderFragment::class.java, R.id.secondaryButton)
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains(home.getString(WorkPermitIntroConfig.Zusatzblatt.subtitle)))
        home.onBackPressedDispatcher.onBackPressed()
        settle()
        home.click(WorkPermitIsZusatzblattHolderFragment::class.java, R.id.primaryButton)
        val refused = home.getString(R.string.document_manager_upload_error_dialog_title)
        repeat(30) { if (refused !in visibleTexts(home)) settle() }
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains(refused))
        assertFalse(backend.requests.toString(), backend.requests.any { it.startsWith("PUT /uploads/") })
    }

    /** A sticker in the passport: its one page from the gallery, through its preview, to the summary, which offers its upload. */
    @Test
    fun aStickerInThePassportFromTheGalleryReachesItsSummary() {
        val home = anEatCardWithItsDates(R.string.work_permit_selection_screen_button_sticker_in_passport)
        home.tap(app.getString(pelmerel.android.lib.filepicker.R.string.file_picker_gallery))
        home.click(WorkPermitInstructionsFragment::class.java, R.id.actionButton)
        pick(home, "sticker.jpg")
        home.click(WorkPermitImagePreviewFragment::class.java, R.id.firstButton)
        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it is WorkPermitSummaryPreviewFragment })
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).containsAll(listOf(R.string.work_permit_review_description_sticker,
            R.string.document_manager_upload_button).map { home.getString(it) }))
    }

    /**
     * From the camera: the card's photo sample, then the scanner's camera opens on the card's front; Robolectric's device
     * hands it no frames and its licence is refused, so its shutter takes no picture.
     */
    @Test
    fun anEatCardFromTheCameraGetsNoPictureFromTheUnlicensedScanner() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val home = anEatCardWithItsDates()
        home.tap(app.getString(pelmerel.android.lib.filepicker.R.string.file_picker_camera))
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains(home.getString(StringResourceIds.eatPhotoSampleDoText)))
        home.click(WorkPermitPhotoSampleFragment::class.java, R.id.button)

        val open = opened(home)
        assertEquals(PelmerelCameraActivity::class.java.name, open.intent.component?.className)
        val camera = Robolectric.buildActivity(PelmerelCameraActivity::class.java, open.intent).setup().get()
        settle()
        assertTrue(visibleTexts(camera).toString(), visibleTexts(camera).contains(home.getString(R.string.workpermit_document_title_1)))
        camera.findViewById<View>(ViewIds.imageView).performClick()
        settle()
        assertFalse(camera.isFinishing)
    }

    /** The PDF preview's file picker answered with a PDF of the given pages (locked with the password if one is given). */
    private fun aPickedPdf(pages: Int, password: String? = null): HomeActivity {
        val home = anEatCardWithItsDates()
        home.tap(app.getString(pelmerel.android.lib.filepicker.R.string.file_picker_pdf))
        home.click(WorkPermitInstructionsFragment::class.java, R.id.actionButton)
        val picker = opened(home)
        assertEquals("application/pdf", picker.intent.type)
        val pdf = writePdf(File(app.filesDir, "permit.pdf"), pages, password)
        // The app goes to the background while the picker shows, and comes back with its answer.
        val lifecycle = reflector(ActivityReflector::class.java, home)
        lifecycle.performPause()
        lifecycle.performStop(false, "picker")
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        lifecycle.performRestart(true)
        lifecycle.performResume(false, "picker")
        settle()
        return home
    }

    /**
     * As a PDF: the document's instructions, then its preview asks the file picker for a PDF; the picked one shows its
     * pages in the preview, and the supplementary-sheet question's "no" uploads it to the document's URL, then its dates.
     */
    @Test
    fun anEatCardAsAPdfIsShownAndUploaded() {
        val home = aPickedPdf(2)
        val preview = shownFragments(home).last { it is WorkPermitImagePreviewFragment }.requireView()
        repeat(30) { if (preview.findViewById<PDFView>(R.id.viewerPdfView).pageCount == 0) settle() }
        assertEquals(2, preview.findViewById<PDFView>(R.id.viewerPdfView).pageCount)
        home.click(WorkPermitImagePreviewFragment::class.java, R.id.firstButton)
        val question = listOf(R.string.dm_zusatzblatt_holder_question, R.string.dm_zusatzblatt_holder_yes, R.string.dm_zusatzblatt_holder_no)
        repeat(30) { if (home.getString(question[0]) !in visibleTexts(home)) settle() }
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).containsAll(question.map { home.getString(it) }))
        // Nothing loads yet: the question's loader shows only while its upload runs.
        assertFalse(shownFragments(home).last { it is WorkPermitIsZusatzblattHolderFragment }.requireView().findViewById<View>(R.id.progress).isShown)
        home.click(WorkPermitIsZusatzblattHolderFragment::class.java, R.id.primaryButton)
        val uploaded = home.getString(R.string.document_manager_upload_success_dialog_title)
        repeat(30) { if (uploaded !in visibleTexts(home)) settle() }
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains(uploaded))
        val document = backend.documents(BackendServer.KNOWN_USERNAME).single()
        assertEquals(backend.requests.toString(), listOf("PUT /uploads/${document["id"]}", "POST /api/employee/v1/documentRequest/${document["id"]}/metadata"),
            backend.requests.filter { it.startsWith("PUT /uploads/") || it.endsWith("/metadata") })
        assertEquals(listOf(true, "2030-06-01", "SUBMITTED"), listOf(document["fileUploaded"], document["endDate"], document["status"]))
    }

    /** A PDF locked with a password is not shown: the preview says it is protected, and the user can't go on. */
    @Test
    fun aPasswordProtectedPdfIsRefusedInThePreview() {
        val home = aPickedPdf(1, password = "secret")
        val preview = shownFragments(home).last { it is WorkPermitImagePreviewFragment }.requireView()
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains(home.getString(R.string.dm_work_permit_preview_error_password_title)))
        assertFalse(preview.findViewById<View>(R.id.firstButton).isEnabled)
        assertTrue(backend.requests.toString(), backend.requests.none { it.startsWith("PUT /uploads/") })
    }
}
