package com.pelmerel.android.documentpicker

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.pelmerel.android.documentpicker.camera.CameraPickerOptions
import com.pelmerel.android.documentpicker.camera.PelmerelCameraActivity
import javax.inject.Inject
import pelmerel.android.model.enums.MimeType

/**
 * Helper class to launch the camera and gallery picker from the given activity or fragment.
 */
class DocumentPickerLauncher @Inject constructor() {

    /**
     * Launches the camera activity.
     */
    fun launchCamera(
        activity: Activity,
        imageCaptureConfig: CameraPickerOptions,
        resultLauncher: ActivityResultLauncher<Intent>
    ) {
        // The index, title and subtitle travel as intent extras. An index of -1 makes the activity
        // close as cancelled, and 0 for a title or subtitle means none is shown.
        PelmerelCameraActivity.start(
            activity,
            resultLauncher,
            imageCaptureConfig.index,
            imageCaptureConfig.titleRes,
            imageCaptureConfig.subtitleRes
        )
    }

    /**
     * Launches the system file picker for the given [FileType].
     */
    fun launchFilePicker(
        fileType: FileType,
        resultLauncher: ActivityResultLauncher<String>,
    ) {
        // Only these two types open a picker. Any other value falls to else and launches nothing,
        // so the launcher gets no callback.
        when (fileType) {
            FileType.GALLERY_PHOTO -> resultLauncher.launch(MimeType.IMAGE_ALL_TYPES.type)
            FileType.PDF -> resultLauncher.launch(MimeType.PDF.type)
            else -> Unit
        }
    }
}
