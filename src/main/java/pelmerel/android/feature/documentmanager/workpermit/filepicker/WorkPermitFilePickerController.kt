/*
 * Builds the picker sheet's three rows (camera, gallery and PDF) as Epoxy models and forwards each
 * row's tap to the callback as the matching event. The sheet attaches this controller and calls
 * requestModelBuild, which runs buildModels; the callback then turns the event into a fragment
 * result and closes the sheet.
 */
package pelmerel.android.feature.documentmanager.workpermit.filepicker

import com.airbnb.epoxy.EpoxyController
import pelmerel.android.lib.filepicker.R
import pelmerel.android.view.TitleTextIconItemBindingModel

class WorkPermitFilePickerController(private val eventCallback: EventCallback) : EpoxyController() {

    /**
     * FilePickerResultListener implements this and gets the event of the tapped row.
     */
    interface EventCallback {
        fun onEvent(event: WorkPermitFilePickerEvent)
    }

    override fun buildModels() {
        // Every row uses the same accent tint for its icon.
        val color = R.color.accent
        // Rows appear in the order they are added, so camera comes first. The fixed string ids
        // keep each model distinct and stable across rebuilds.
        add(
            TitleTextIconItemBindingModel()
                .id("camera")
                .iconRes(R.drawable.ic_camera)
                .titleRes(R.string.file_picker_camera)
                .iconTintColorRes(color)
                .clickListener { _ ->
                    eventCallback.onEvent(WorkPermitFilePickerEvent.OPEN_CAMERA)
                }
        )

        add(
            TitleTextIconItemBindingModel()
                .id("gallery")
                .iconRes(R.drawable.ic_pick_from_gallery)
                .titleRes(R.string.file_picker_gallery)
                .iconTintColorRes(color)
                .clickListener { _ ->
                    eventCallback.onEvent(WorkPermitFilePickerEvent.SELECT_FROM_GALLERY)
                }
        )

        add(
            TitleTextIconItemBindingModel()
                .id("pdf")
                .iconRes(R.drawable.ic_file)
                .titleRes(R.string.file_picker_pdf)
                .iconTintColorRes(color)
                .clickListener { _ ->
                    eventCallback.onEvent(WorkPermitFilePickerEvent.SELECT_PDF)
                }
        )
    }
}
