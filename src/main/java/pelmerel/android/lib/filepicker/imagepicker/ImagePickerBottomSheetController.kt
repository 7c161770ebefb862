package pelmerel.android.lib.filepicker.imagepicker

import com.airbnb.epoxy.EpoxyController
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pelmerel.android.lib.filepicker.FilePickerDrawableIds
import pelmerel.android.lib.filepicker.FilePickerIcons
import pelmerel.android.lib.filepicker.FilePickerStringId
import pelmerel.android.lib.filepicker.events.FilePickerEvent
import pelmerel.android.view.TitleTextIconVerticalBindingModel

internal class ImagePickerBottomSheetController : r() {

    private val eventSubject: b<FilePickerEvent> = b.e()

    /**
     * Read-only view of the subject, so only this controller's click listeners emit.
     */
    val events: Observable<FilePickerEvent> get() = eventSubject

    override fun buildModels() {
        val color = FilePickerStringId.color

        TitleTextIconVerticalBindingModel().apply {
            // Fixed ids keep each of the two items identifiable across model rebuilds.
            id("camera")
            iconRes(FilePickerDrawableIds.iconId)
            titleRes(FilePickerIcons.cameraTitleRes)
            subTitleRes(FilePickerIcons.cameraSubTitleRes)
            iconTintColorRes(color)
            textRes(0)
            // A click only emits an event; permission checks and dismissal happen in the dialog.
            clickListener { _ ->
                eventSubject.onNext(FilePickerEvent.OpenCamera)
            }
        }.also(this::add)

        TitleTextIconVerticalBindingModel().apply {
            id("gallery")
            iconRes(FilePickerDrawableIds.thumbnailId)
            subTitleRes(FilePickerIcons.gallerySubTitleRes)
            iconTintColorRes(color)
            disabled(true)
            textRes(8)
            clickListener { _ ->
                eventSubject.onNext(FilePickerEvent.OpenGallery)
            }
        }.also(this::add)
    }
}
