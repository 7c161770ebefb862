/*
 * These tests drive Home's supportFragmentManager. Each registers a fragment-result listener for
 * "result_pick_camera", shows a picker through the graph's DialogNavigator, clicks the camera row
 * inside the dialog's own window and checks that exactly that key came back. DialogArgs.Hidden is
 * expected to bring up FilePickerDialogFragment, and DialogArgs.Empty to bring up
 * ImagePickerDialogFragment. The third test follows the paper sick note's camera choice through
 * Robolectric's record of started activities into PelmerelCameraActivity. It fakes the gallery's
 * answer there, then hands the camera's result back to the sick note's activity. In every test the
 * camera permission and the listener are set up before anything is shown.
 */
package pelmerel.android.app.data.navigator

import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.pelmerel.android.documentpicker.ViewIds
import com.pelmerel.android.documentpicker.camera.PelmerelCameraActivity
import pelmerel.android.feature.esicknote.papersicknote.preview.PreviewSickNoteFragment
import pelmerel.android.app.AppStartedTest
import pelmerel.android.arch.navigation.dialog.DialogArgs
import pelmerel.android.arch.navigation.dialog.DialogNavigator
import pelmerel.android.lib.filepicker.R
import pelmerel.android.lib.filepicker.documentpicker.FilePickerDialogFragment
import pelmerel.android.lib.filepicker.imagepicker.ImagePickerDialogFragment

/** Dialog routes (DialogRouteNavigator) open the file and image pickers over Home; the user's choice goes back as a fragment result. */
class DialogRoutesTest : AppStartedTest() {

    @Test
    fun theFilePickerRouteReportsTheCameraChoice() {
        val home = openHome()
        val fragments = home.supportFragmentManager
        // Granted before the dialog exists, so the permission is already in place when the camera
        // row is clicked.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val chosen = mutableListOf<String>()
        // The listener uses home as its lifecycle owner and records only the key. If the result
        // were reported twice, the list would hold a duplicate and the equality check below would
        // fail.
        fragments.setFragmentResultListener("result_pick_camera", home) { key, _ -> chosen += key }

        // single() in the lookup below fails the test if Hidden shows no file picker or more than
        // one.
        fromGraph<DialogNavigator>().show(fragments, DialogArgs.Hidden)
        settle()
        val picker = fragments.fragments.filterIsInstance<FilePickerDialogFragment>().single()
        // A dialog's views live in its own window rather than the activity's view tree, so the
        // text search starts from that window's decorView. The `!!` fails the test if the dialog
        // was never created.
        clickText(picker.dialog!!.window!!.decorView, app.getString(R.string.file_picker_camera))

        assertEquals(listOf("result_pick_camera"), chosen)
        // The choice must also dismiss the picker, not just report the result.
        assertTrue(fragments.fragments.none { it is FilePickerDialogFragment })
    }

    @Test
    fun theImagePickerRouteShowsItsCameraRowAndReportsIt() {
        val home = openHome()
        val fragments = home.supportFragmentManager
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val chosen = mutableListOf<String>()
        fragments.setFragmentResultListener("result_pick_camera", home) { key, _ -> chosen += key }

        fromGraph<DialogNavigator>().show(fragments, DialogArgs.Empty)
        settle()
        val sheet = fragments.fragments.filterIsInstance<ImagePickerDialogFragment>().single().dialog!!.window!!.decorView
        val texts = visibleTexts(sheet)
        // The visible texts are the assertion's message, so a failure shows what the sheet
        // actually displayed.
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.file_picker_camera), app.getString(R.string.file_picker_camera_subtitle))))
        clickText(sheet, app.getString(R.string.file_picker_camera))

        assertEquals(listOf("result_pick_camera"), chosen)
    }

    /**
     * The document camera, opened by the paper sick note's camera choice: Robolectric's device hands no camera frames (and the
     * scanner's licence is refused), so its shutter takes no picture; its gallery button hands a picked photo back to the
     * sick note, which previews it (turning it into a PDF needs the scanner's licence too).
     */
    @Test
    fun theDocumentCameraHandsAPhotoFromItsGalleryToTheSickNote() {
        // Granted before the upload screen opens, as in the picker tests.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val home = openPaperSickNoteUpload()
        clickText(home, app.getString(R.string.file_picker_camera))

        // This pops the intent the camera choice started for a result. The same intent is passed
        // to receiveResult later, so the answer is matched to that request.
        val open = shadowOf(home).nextStartedActivityForResult
        assertEquals(PelmerelCameraActivity::class.java.name, open.intent.component?.className)
        // Robolectric doesn't launch started activities by itself. The camera is built from the
        // recorded intent so it gets the extras the sick note sent.
        val camera = Robolectric.buildActivity(PelmerelCameraActivity::class.java, open.intent).setup().get()
        settle()
        camera.findViewById<View>(ViewIds.imageView).performClick()
        // Clicking the shutter must leave the camera open, because no picture was taken.
        assertTrue(!camera.isFinishing)
        camera.findViewById<View>(ViewIds.firstTextView).performClick()
        // The file holds the 256 byte values in order, which gives the byte comparison below
        // something recognisable to match.
        val photo = java.io.File(app.filesDir, "note.jpg").apply { writeBytes(ByteArray(256) { it.toByte() }) }
        val gallery = shadowOf(camera).nextStartedActivityForResult
        // The gallery answers with a file: URI to the photo, as a picker would return its data.
        shadowOf(camera).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle()
        assertTrue(camera.isFinishing)
        val returned = shadowOf(camera).resultIntent
        // The photo comes back as a Serializable java.io.File. Comparing the contents, not the
        // path, still passes if the camera copies the file somewhere else.
        assertTrue((returned.getSerializableExtra(PelmerelCameraActivity.EXTRA_RESULT_PHOTO) as java.io.File).readBytes().contentEquals(photo.readBytes()))

        // The camera's own result code and intent are forwarded to home, as the system would
        // forward them.
        shadowOf(home).receiveResult(open.intent, shadowOf(camera).resultCode, returned)
        settle()
        assertTrue(shownFragments(home).any { it is PreviewSickNoteFragment })
    }
}
