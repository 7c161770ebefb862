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

/** A dialog route (DialogRouteNavigator) opens the file picker over Home; the user's choice goes back as a fragment result. */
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
}
