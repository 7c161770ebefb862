/*
 * Builds the two-tile horizontal choice list for the image picker bottom sheet and turns tile
 * clicks into FilePickerEvent values. Epoxy calls buildModels on each requestModelBuild, and each
 * click pushes OpenCamera or OpenGallery into a PublishSubject that the owning dialog subscribes
 * to through events. A PublishSubject replays nothing, so clicks made before a subscription exists
 * are lost.
 */
package pelmerel.android.lib.filepicker.imagepicker

import android.view.View
import com.airbnb.epoxy.EpoxyController
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pelmerel.android.lib.filepicker.FilePickerDrawableIds
import pelmerel.android.lib.filepicker.FilePickerIcons
import pelmerel.android.lib.filepicker.FilePickerStringId
import pelmerel.android.lib.filepicker.events.FilePickerEvent
import pelmerel.android.view.TitleTextIconVerticalBindingModel

internal class ImagePickerBottomSheetController : EpoxyController() {

    /**
     * Shared by both tiles' click listeners, so one subscription sees every click.
     */
    private val eventSubject: PublishSubject<FilePickerEvent> = PublishSubject.create()

    /**
     * Typed as Observable so callers can subscribe but not emit.
     */
    val events: Observable<FilePickerEvent> get() = eventSubject

    override fun buildModels() {
        val color = FilePickerStringId.stringId

        TitleTextIconVerticalBindingModel().apply {
            // Stable ids let Epoxy match and diff the tiles across rebuilds.
            id("camera")
            iconRes(FilePickerDrawableIds.iconId)
            titleRes(FilePickerIcons.cameraTitleRes)
            subTitleRes(FilePickerIcons.cameraSubTitleRes)
            iconTintColorRes(color)
            titleVisibility(View.VISIBLE)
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
            titleVisibility(View.GONE)
            clickListener { _ ->
                eventSubject.onNext(FilePickerEvent.OpenGallery)
            }
        }.also(this::add)
    }
}
