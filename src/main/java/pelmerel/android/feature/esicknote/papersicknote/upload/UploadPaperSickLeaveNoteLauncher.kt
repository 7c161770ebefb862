/*
 * Connects a fragment to three pickers (camera, gallery picture and PDF) and turns each result
 * into an UploadSource for the uploadable callback, or calls error when nothing usable comes back.
 * The three activity result launchers are registered while the object is being built. This means
 * it has to be created before the fragment reaches STARTED, or registration throws. start adds
 * listeners under three request keys. A result posted under a key launches the matching picker
 * through documentPicker, and that launcher's handler receives the outcome.
 */
package pelmerel.android.feature.esicknote.papersicknote.upload

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import com.pelmerel.android.documentpicker.FileType
import com.pelmerel.android.documentpicker.camera.CameraPickerOptions
import java.io.File
import pelmerel.android.feature.esicknote.SickNoteStringRes

/**
 * Handles capturing photo from camera and picking files from gallery or as PDF, including Launcher State and behaviour
 */
class UploadPaperSickLeaveNoteLauncher(
    private val fragment: UploadPaperSickLeaveNoteFragment,
    private val uploadable: (UploadSource) -> Unit,
    private val error: () -> Unit,
) {

    /**
     * GetContent gives a null Uri when nothing is picked, for example when the user backs out, and
     * that ends in the error callback.
     */
    private val galleryLauncher = fragment.registerForActivityResult(ActivityResultContracts.GetContent(), ::handleGalleryResult)

    private val pdfLauncher = fragment.registerForActivityResult(ActivityResultContracts.GetContent(), ::handlePdfResult)
    /**
     * The camera uses plain StartActivityForResult so that the handler can read the photo File
     * from an extra on the returned intent.
     */
    private val cameraLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleCameraResult,
    )

    /**
     * An error is reported in three cases: a result code other than RESULT_OK, no returned intent,
     * or an intent without the photo extra.
     */
    private fun handleCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // A missing extra casts to null and is reported as an error, but an extra of any
                // other type throws ClassCastException.
                val pic = it.getSerializableExtra("resultPhoto") as File?
                pic?.let { photo ->
                    uploadable(UploadSource.CameraFileSource(photo))
                } ?: reportError("Camera did not return any photo")
            } ?: reportError("Camera intent did not return any data")
        } else {
            reportError("Camera Activity result.resultCode != RESULT_OK")
        }
    }

    private fun handlePdfResult(uri: Uri?) {
        uri?.let {
            uploadable(UploadSource.PdfSource(it))
        } ?: reportError("documentResultLauncher launcher returns null")
    }

    private fun handleGalleryResult(uri: Uri?) {
        uri?.let {
            uploadable(UploadSource.PictureSource(it))
        } ?: reportError("documentResultLauncher launcher returns null")
    }

    /**
     * All failure paths of the three handlers meet here and end in the caller's error callback.
     */
    private fun reportError(message: String) {
        UploadPaperSickLeaveNoteLauncher::class.simpleName
        this.error()
    }

    @Suppress("LongMethod")
    private fun registerFragmentListeners() {
        // The listener ignores the key and the bundle, so any result posted under this key opens
        // the picker. A later listener registered for the same key replaces this one.
        fragment.setFragmentResultListener("result_pick_camera") { _, _ ->
            fragment.documentPicker.launchCamera(
                activity = fragment.requireActivity(),
                imageCaptureConfig = CameraPickerOptions(
                    titleRes = SickNoteStringRes.cameraTokenText,
                    index = 0
                ),
                resultLauncher = cameraLauncher,
            )
        }

        fragment.setFragmentResultListener("result_pick_gallery") { _, _ ->
            fragment.documentPicker.launchFilePicker(
                fileType = FileType.GALLERY_PHOTO,
                resultLauncher = galleryLauncher,
            )
        }

        fragment.setFragmentResultListener("result_pick_file") { _, _ ->
            try {
                fragment.documentPicker.launchFilePicker(
                    fileType = FileType.PDF,
                    resultLauncher = pdfLauncher,
                )
            } catch (e: ActivityNotFoundException) {
                // When no activity can pick a PDF, a short toast appears and neither callback
                // runs.
                Toast.makeText(
                    fragment.requireContext(),
                    SickNoteStringRes.pdfPickerUnavailable,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Until this has run, results posted under the three picker keys open nothing.
     */
    fun start() {
        registerFragmentListeners()
    }
}
