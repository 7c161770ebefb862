package pelmerel.android.feature.documentmanager.common

import com.geniusscansdk.core.RotationAngle
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One holder for the whole app, shared by the scanner and the preview screens.
 */
@Singleton
class DocumentPreviewState @Inject constructor() {

    //  image preview properties
    lateinit var previewImageFile: File
    lateinit var previewImageRotationAngle: RotationAngle
    val previewFiles = arrayListOf<File>()

    fun setPreviewImage(
        previewImageFile: File,
        cameraOrientation: Int
    ) {
        this.previewImageFile = previewImageFile
        this.previewImageRotationAngle = RotationAngle.fromDegrees(cameraOrientation)
    }

    /**
     * Empties only the list; the current preview image and angle stay set.
     */
    fun clear() {
        previewFiles.clear()
    }

    /**
     * setPreviewImage must run first, or reading the lateinit previewImageFile throws.
     */
    fun addPreviewImage() {
        previewFiles.add(previewImageFile)
    }

}
