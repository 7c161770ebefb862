/*
 * Turns a picker row's event into a fragment result on the sheet, keyed by the chosen source, so
 * the fragment that opened the sheet can listen for that key.
 */
package pelmerel.android.feature.documentmanager.workpermit.filepicker

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

// Reports the chosen source as a fragment result and closes the sheet.
class FilePickerResultListener(
    private val sheet: WorkPermitFilePickerSheet
) : WorkPermitFilePickerController.EventCallback {

    override fun onEvent(event: WorkPermitFilePickerEvent) {
        // The bundle stays empty; only the request key tells the receiver which source was chosen.
        val result = bundleOf()
        when (event) {
            WorkPermitFilePickerEvent.SELECT_FROM_GALLERY -> {
                sheet.setFragmentResult("result_pick_gallery", result)
            }
            WorkPermitFilePickerEvent.OPEN_CAMERA -> {
                sheet.setFragmentResult("result_pick_camera", result)
            }
            WorkPermitFilePickerEvent.SELECT_PDF -> {
                sheet.setFragmentResult("result_pick_file", result)
            }
        }
        // Runs after every branch, so the sheet closes as soon as any result is sent.
        sheet.dismiss()
    }

}
