/*
 * Builds the file picker's three rows (camera, gallery, PDF) as Epoxy models and turns each click
 * into a FilePickerEvent pushed through a PublishSubject exposed as events. A PublishSubject
 * delivers only to current subscribers, so clicks made before anyone subscribes are lost.
 */
package pelmerel.android.lib.filepicker.documentpicker

import com.airbnb.epoxy.EpoxyController
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pelmerel.android.lib.filepicker.R
import pelmerel.android.lib.filepicker.events.FilePickerEvent
import pelmerel.android.view.titleTextIconItem

class FilePickerBottomSheetController : EpoxyController() {

    private val eventSubject = PublishSubject.create<FilePickerEvent>()

    /**
     * Exposed as Observable so callers can subscribe but cannot emit.
     */
    val events: Observable<FilePickerEvent>
        get() = eventSubject

    override fun buildModels() {
        titleTextIconItem {
            // Ids must stay unique and stable, as Epoxy uses them to match models between builds.
            id("camera")
            iconRes(R.drawable.ic_camera)
            titleRes(R.string.file_picker_camera)
            iconTintColorRes(R.color.accent)
            clickListener { _ -> eventSubject.onNext(FilePickerEvent.OpenCamera) }
        }
        titleTextIconItem {
            id("gallery")
            iconRes(R.drawable.ic_pick_from_gallery)
            titleRes(R.string.file_picker_gallery)
            iconTintColorRes(R.color.accent)
            clickListener { _ -> eventSubject.onNext(FilePickerEvent.OpenGallery) }
        }
        titleTextIconItem {
            id("pdf")
            iconRes(R.drawable.ic_file)
            titleRes(R.string.file_picker_pdf)
            iconTintColorRes(R.color.accent)
            clickListener { _ -> eventSubject.onNext(FilePickerEvent.OpenPdf) }
        }
    }
}
