package pelmerel.android.feature.documentmanager.workpermit.filepicker

import com.airbnb.epoxy.EpoxyController
import pelmerel.android.resource.PelmerelDrawableIds
import pelmerel.android.resource.PelmerelStringId
import pelmerel.android.resource.PelmerelTitleIds
import pelmerel.android.view.TitleTextIconItemBindingModel

/**
 * Shows three source options in fixed order: camera, gallery, PDF. Each row only forwards its
 * event, and the callback decides what happens next.
 */
class WorkPermitFilePickerController(private val eventCallback: EventCallback) : EpoxyController() {

    interface EventCallback {
        fun onEvent(event: WorkPermitFilePickerEvent)
    }

    override fun buildModels() {
        val color = PelmerelStringId.stringId
        // Model ids must stay distinct, since Epoxy matches rows across rebuilds by id.
        add(
            TitleTextIconItemBindingModel()
                .id("camera")
                .iconRes(PelmerelDrawableIds.iconId)
                .titleRes(PelmerelTitleIds.cameraTitleId)
                .iconTintColorRes(color)
                .clickListener { _ ->
                    eventCallback.onEvent(WorkPermitFilePickerEvent.OPEN_CAMERA)
                }
        )

        add(
            TitleTextIconItemBindingModel()
                .id("gallery")
                .iconRes(PelmerelDrawableIds.placeholderId)
                .titleRes(PelmerelTitleIds.galleryTitleId)
                .iconTintColorRes(color)
                .clickListener { _ ->
                    eventCallback.onEvent(WorkPermitFilePickerEvent.SELECT_FROM_GALLERY)
                }
        )

        add(
            TitleTextIconItemBindingModel()
                .id("pdf")
                .iconRes(PelmerelDrawableIds.backgroundId)
                .titleRes(PelmerelTitleIds.pdfTitleId)
                .iconTintColorRes(color)
                .clickListener { _ ->
                    eventCallback.onEvent(WorkPermitFilePickerEvent.SELECT_PDF)
                }
        )
    }
}
