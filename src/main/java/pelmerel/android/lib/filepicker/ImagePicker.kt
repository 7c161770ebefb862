/*
 * Lets a fragment take an image from the camera or gallery and hands it to UCrop for a freestyle
 * crop with a circular dimmed layer. It starts on the fragment results "result_pick_camera" and
 * "result_pick_gallery", the keys FilePickerDialogFragment posts. Both launchers are registered in
 * init, so the picker must be constructed while the fragment is being created, before it is
 * started. A camera photo goes to a fixed file whose Uri is held in cameraFileUri until the
 * capture returns. The crop is written to a second fixed file, which the caller reads through
 * getCroppedPath and removes with clearTempFiles.
 */
package pelmerel.android.lib.filepicker

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.yalantis.ucrop.UCrop
import java.io.File
import pelmerel.android.view.fileutils.deleteIfExists

class ImagePicker(val fragment: Fragment) {

    /**
     * Empty until launchCamera sets it; the camera callback crops whatever Uri this holds at that
     * moment.
     */
    private var cameraFileUri = Uri.EMPTY
    /**
     * Fixed names mean every new capture or crop replaces the previous file.
     */
    private val cameraFileName = "avatar_photo.jpg"
    private val cropFileName = "image_crop_result.jpg"

    private val galleryLauncher: ActivityResultLauncher<String>
    private val cameraLauncher: ActivityResultLauncher<Uri>

    init {
        fragment.setFragmentResultListener("result_pick_camera") { _, _ ->
            launchCamera()
        }

        fragment.setFragmentResultListener("result_pick_gallery") { _, _ ->
            pickGallery()
        }

        // GetContent gives null when the user leaves without picking, and nothing is cropped then.
        galleryLauncher = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                startCrop(uri)
            }
        }

        // TakePicture reports true only when the camera saved the image to the supplied Uri.
        cameraLauncher = fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) { successful ->
            if (successful) {
                startCrop(cameraFileUri)
            }
        }
    }

    private fun launchCamera() {
        val uri = createCameraUri()
        cameraFileUri = uri
        cameraLauncher.launch(uri)
    }

    /**
     * Deletes both fixed files in the app's external Pictures directory; call it once the cropped
     * result has been used.
     */
    fun clearTempFiles() {
        val imageFile = File(fragment.context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), cameraFileName)
        val cropFile = File(fragment.context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), cropFileName)
        imageFile.deleteIfExists()
        cropFile.deleteIfExists()
    }

    private fun createCameraUri(): Uri {
        val imageFile = File(fragment.context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), cameraFileName)
        // Deleting and recreating leaves an empty file for the camera app to write into.
        imageFile.deleteIfExists()
        imageFile.createNewFile()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                fragment.requireContext(),
                "${fragment.context?.packageName}.filepicker.fileprovider",
                imageFile
            )
        } else {
            Uri.fromFile(imageFile)
        }
    }

    /**
     * Returns the request with options that hide UCrop's bottom controls, allow a freestyle crop
     * box and hide the crop frame and grid under a circular dimmed layer.
     */
    private fun UCrop.configureCrop(): UCrop? {
        val options = UCrop.Options().apply {
            setHideBottomControls(true)
            setFreeStyleCropEnabled(true)
            setAllowedGestures(1, 2, 3)
            setCircleDimmedLayer(true)
            setShowCropFrame(false)
            setCropFrameStrokeWidth(0)
            setCropGridColumnCount(0)
            setCropGridRowCount(0)
        }
        return withOptions(options)
    }

    /**
     * Skipped when the fragment has no context, for example after it is detached.
     */
    private fun startCrop(originUri: Uri) {
        fragment.context?.let {
            val cropImageFile = File(fragment.context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), cropFileName)
            val cropImageUri = Uri.fromFile(cropImageFile)
            // start(context, fragment) delivers UCrop's result to the fragment's onActivityResult,
            // where getCroppedPath reads it.
            UCrop.of(originUri, cropImageUri).configureCrop()?.start(it, fragment)
        }
    }

    /**
     * Null when the result intent carries no UCrop output Uri.
     */
    fun getCroppedPath(data: Intent) = UCrop.getOutput(data)?.path

    private fun pickGallery() {
        galleryLauncher.launch("image/*")
    }
}
