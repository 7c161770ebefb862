/*
 * Full-screen camera that returns one photo to the caller that launched it with start, either
 * taken with the GeniusScan ScanFragment or picked from the gallery. The index, title and subtitle
 * arrive as intent extras that setupViews reads. On each resume the activity either starts the
 * camera or asks for the camera permission. A capture writes a JPG into the cache and comes back
 * through getCameraManagerCallback, while a gallery pick is copied into the cache through
 * FileHelper. Both paths end in returnResult, which sets RESULT_OK with the index and the File and
 * then finishes.
 */
package com.pelmerel.android.documentpicker.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.geniusscansdk.camera.CameraManager
import com.geniusscansdk.camera.ScanFragment
import com.geniusscansdk.core.GeniusScanSDK
import com.geniusscansdk.core.LicenseException
import com.geniusscansdk.core.RotationAngle
import com.pelmerel.android.documentpicker.AnimIds
import com.pelmerel.android.documentpicker.FileHelper
import com.pelmerel.android.documentpicker.StyleIds
import com.pelmerel.android.documentpicker.ViewIds
import com.pelmerel.android.documentpicker.databinding.DocumentPickerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.arch.extensions.hide
import pelmerel.android.model.enums.MimeType

/**
 * Camera activity that should be started with the [DocumentPickerLauncher].
 * Photo will be provided to the input parameter in the result callback of the result launcher.
 */
@AndroidEntryPoint
class PelmerelCameraActivity : BaseCameraActivity(), ScanFragment.CameraCallbackProvider {

    private lateinit var scanFragment: ScanFragment
    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    private var binding: DocumentPickerBinding? = null

    @Inject
    lateinit var fileHelper: FileHelper

    /**
     * A value of -1 marks a missing EXTRA_INDEX; setupViews finishes the activity in that case, so
     * callers must not pass -1 as a real index.
     */
    private var selectedIndex: Int = -1

    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { imageUri ->
        onImagePicked(imageUri)
    }

    /**
     * Throws once onDestroy has cleared binding; late camera callbacks use binding? instead, so
     * they do nothing after that point.
     */
    private val safeBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DocumentPickerBinding.inflate(layoutInflater, viewContainer.provideContentView(this), true)
        initSdk()
        // registerForActivityResult must run before the activity is started, so this is done in
        // onCreate rather than at the moment the permission is needed.
        registerCameraPermission()
        setupViews()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The custom exit animation is applied only when the activity is actually closing, not on
        // a plain pause.
        if (isFinishing) {
            overridePendingTransition(
                AnimIds.enterAnim,
                AnimIds.exitAnim
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission is checked on every resume, so a permission granted in system settings
        // while away starts the camera on return; a refusal ends in onCameraPermissionResult
        // finishing the activity.
        if (hasCameraPermission()) {
            startCamera()
        } else {
            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    override fun getCameraManagerCallback(): CameraManager.Callback {
        return object : CameraManager.Callback {
            override fun onCameraReady() { /* Not implemented */ }
            override fun onShutterTriggered() { /* Not implemented */ }
            /**
             * The pictureSize value is passed on as previewRotation. With a null file, the capture
             * button that onCaptureClicked disabled is enabled again.
             */
            override fun onPictureTaken(pictureSize: Int, outputFile: File?) {
                outputFile?.let {
                    returnResult(
                        it,
                        pictureSize,
                        true
                    )
                } ?: runOnUiThread { binding?.imageView?.isEnabled = true }
            }

            override fun onPreviewFrame(byteBuffer: ByteArray, w: Int, h: Int, orientation: Int) { /* Not implemented */ }
            /**
             * View changes are posted with runOnUiThread because views must be changed on the UI
             * thread.
             */
            override fun onCameraFailure() {
                runOnUiThread { binding?.imageView?.isEnabled = true }
            }
        }
    }

    private fun onCaptureClicked(view: View) {
        // Disabled to block a second capture until the callback either re-enables it or the
        // activity finishes with a result.
        view.isEnabled = false
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val outputFile = File(cacheDir, UUID.randomUUID().toString() + "document.jpg")
        scanFragment.takePicture(outputFile)
    }

    private fun registerCameraPermission() {
        cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            onCameraPermissionResult(granted)
        }
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) startCamera() else finish()
    }

    private fun startCamera() {
        scanFragment.setRealTimeDetectionEnabled(true)
        scanFragment.setPreviewAspectFill(true)
        scanFragment.setAutoTriggerAnimationEnabled(true)
        scanFragment.initializeCamera()
    }

    /**
     * Decodes the saved JPG, rotates it through the SDK, and rewrites the file only when the angle
     * is not zero, so a previewRotation of 0 leaves the file untouched. A failed write is only
     * logged, and the result is still returned.
     */
    private fun rotatePhoto(file: File, previewRotation: Int) {
        val currentPhoto = BitmapFactory.decodeFile(file.absolutePath)
        val rotationAngle = RotationAngle.fromDegrees(previewRotation)
        val rotatedBitmap = GeniusScanSDK.rotateImage(currentPhoto, rotationAngle)
        if (rotationAngle != RotationAngle.ROTATION_0) {
            try {
                FileOutputStream(file).use { out ->
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
            } catch (ex: Exception) {
                Timber.w("Photo rotating failed $ex")
            }
        }
    }

    /**
     * Gallery picks pass 0 and shouldRotate false, so only camera captures are rotated. The File
     * extra is stored as a Serializable, and EXTRA_RESULT_INDEX echoes the index the caller
     * supplied.
     */
    private fun returnResult(
        file: File,
        previewRotation: Int,
        shouldRotate: Boolean,
    ) {
        if (shouldRotate) {
            rotatePhoto(file, previewRotation)
        }
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(EXTRA_RESULT_INDEX, selectedIndex)
                putExtra(EXTRA_RESULT_PHOTO, file)
            }
        )
        finish()
    }

    /**
     * A null Uri, such as when no image is chosen, or a failed copy does nothing and leaves the
     * activity open for another attempt.
     */
    private fun onImagePicked(imageUri: Uri?) {
        imageUri?.let {
            fileHelper.getCachedFilePathFromUri(imageUri, isPDF = false)?.let { cachedImagePath ->
                returnResult(
                    File(cachedImagePath),
                    0,
                    false
                )
            }
        }
    }

    private fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        baseContext,
        android.Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    private fun initSdk() {
        try {
            GeniusScanSDK.init(
                baseContext,
                getString(StyleIds.styleId)
            )
        } catch (exception: LicenseException) {
            Timber.e("Sdk license is not valid $exception")
        }
    }

    private fun setupViews() {
        val titleRes: Int = intent.getIntExtra(EXTRA_TITLE_RES, 0)
        val subtitleRes: Int = intent.getIntExtra(EXTRA_SUBTITLE_RES, 0)
        selectedIndex = intent.getIntExtra(EXTRA_INDEX, -1)

        // Finishing inside onCreate skips onStart and onResume, so startCamera never runs against
        // the uninitialized scanFragment.
        if (selectedIndex == -1) {
            Timber.e("No config was passed to the PelmerelCameraActivity")
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        // After recreation the fragment manager has already restored the ScanFragment, so it is
        // reused instead of a second one being added.
        scanFragment = (supportFragmentManager.findFragmentById(ViewIds.fragmentContainer) as? ScanFragment)
            ?: ScanFragment().also {
            supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(ViewIds.fragmentContainer, it)
                .commit()
        }

        safeBinding.apply {
            // A resource id of 0 means none was given: the title becomes empty and the subtitle
            // view is hidden.
            toolbar.title = if (titleRes != 0) getString(titleRes) else ""
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            if (subtitleRes != 0) {
                secondTextView.text = getText(subtitleRes)
            } else {
                secondTextView.hide()
            }
            firstTextView.setOnClickListener(::onGalleryClick)
            imageView.setOnClickListener(::onCaptureClicked)
        }
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    private fun onGalleryClick(view: View) {
        imagePickerLauncher.launch(MimeType.IMAGE_ALL_TYPES.type)
    }

    companion object {

        private const val EXTRA_INDEX = "extraIndex"
        private const val EXTRA_TITLE_RES = "extraTitleRes"
        private const val EXTRA_SUBTITLE_RES = "extraSubtitleRes"
        /**
         * These are the public keys the caller reads from the result Intent.
         */
        const val EXTRA_RESULT_PHOTO = "resultPhoto"
        const val EXTRA_RESULT_INDEX = "resultIndex"

        /**
         * Launches through resultLauncher so the result reaches the caller's callback; index must
         * not be -1, or the activity cancels at once.
         */
        fun start(
            context: Context,
            resultLauncher: ActivityResultLauncher<Intent>,
            index: Int,
            titleRes: Int,
            subtitleRes: Int,
        ) {
            resultLauncher.launch(
                Intent(context, PelmerelCameraActivity::class.java).apply {
                    putExtra(EXTRA_INDEX, index)
                    putExtra(EXTRA_TITLE_RES, titleRes)
                    putExtra(EXTRA_SUBTITLE_RES, subtitleRes)
                }
            )
        }
    }
}
