package pelmerel.android.app.data.navigator

import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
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
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val chosen = mutableListOf<String>()
        fragments.setFragmentResultListener("result_pick_camera", home) { key, _ -> chosen += key }

        fromGraph<DialogNavigator>().show(fragments, DialogArgs.Hidden)
        settle()
        val picker = fragments.fragments.filterIsInstance<FilePickerDialogFragment>().single()
        clickText(picker.dialog!!.window!!.decorView, app.getString(R.string.file_picker_camera))

        assertEquals(listOf("result_pick_camera"), chosen)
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
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.file_picker_camera), app.getString(R.string.file_picker_camera_subtitle))))
        clickText(sheet, app.getString(R.string.file_picker_camera))

        assertEquals(listOf("result_pick_camera"), chosen)
    }
}
