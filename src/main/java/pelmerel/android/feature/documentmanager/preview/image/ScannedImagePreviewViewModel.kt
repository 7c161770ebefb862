/*
 * Produces the preview bitmap from the image file in the shared DocumentPreviewState and rotates
 * it by the angle stored there. A rotated result is written back over the same file as a JPEG at
 * quality 100, and then it is shown. When rotation or writing fails, the unrotated decode is
 * shown. Discarding is handed to the holder.
 */
package pelmerel.android.feature.documentmanager.preview.image

import javax.inject.Inject
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.geniusscansdk.core.GeniusScanSDK
import com.geniusscansdk.core.RotationAngle
import java.io.FileOutputStream
import timber.log.Timber
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.documentmanager.common.DocumentPreviewState

class ScannedImagePreviewViewModel @Inject constructor(
    private val scannedImageHolder: DocumentPreviewState,
) : BaseViewModel<ScannedImagePreviewViewState>(ScannedImagePreviewViewState()) {

    companion object : PelmerelViewModelFactory<ScannedImagePreviewViewModel, ScannedImagePreviewViewState>(
        ScannedImagePreviewViewModel::class.java
    )

    fun loadBitmap() = withState { state ->
        if (state.imageBitmap != null) setState { copy(imageBitmap = state.imageBitmap) }
        else {
            val image = scannedImageHolder.previewImageFile
            // decodeFile returns null for a file it cannot decode, and with ROTATION_0 that null
            // becomes the state, so nothing is drawn.
            val bitmap = BitmapFactory.decodeFile(image.absolutePath)
            val rotationAngle = scannedImageHolder.previewImageRotationAngle

            if (rotationAngle == RotationAngle.ROTATION_0) setState { copy(imageBitmap = bitmap) }
            else {
                try {
                    val result = GeniusScanSDK.rotateImage(bitmap, rotationAngle)
                    // After this write the file on disk holds the rotated pixels, so it matches
                    // the bitmap shown.
                    FileOutputStream(image).use { out -> result.compress(Bitmap.CompressFormat.JPEG, 100, out) }
                    setState { copy(imageBitmap = result) }
                } catch (ex: Exception) {
                    Timber.w("Image preview rotating failed $ex")
                    setState { copy(imageBitmap = bitmap) }
                }
            }
        }
    }

    fun discardScannedImage() {
        scannedImageHolder.addPreviewImage()
    }
}
