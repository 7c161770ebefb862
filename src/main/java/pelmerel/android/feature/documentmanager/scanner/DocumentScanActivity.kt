/*
 * Runs a camera scan screen. Tapping the bound image captures a photo into a new cache file. The
 * camera callback stores that file and its rotation in the injected holder, then opens the preview
 * screen with request code 201. When the preview returns 202, 203 or 204, the activity passes that
 * code to its own caller and finishes. The scan fragment is looked up in onCreate, its camera is
 * initialized on each resume, and on destroy the holder is cleared and the binding dropped.
 */
package pelmerel.android.feature.documentmanager.scanner

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.geniusscansdk.camera.CameraManager
import com.geniusscansdk.camera.ScanFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.feature.documentmanager.DocumentManagerNavIds
import pelmerel.android.feature.documentmanager.common.DocumentPreviewState
import pelmerel.android.feature.documentmanager.databinding.ImageItemBinding
import pelmerel.android.feature.documentmanager.preview.DocumentPreviewActivity
import pelmerel.android.model.enums.PreviewPageType

@AndroidEntryPoint
class DocumentScanActivity : HiltDocumentScanActivity(), ScanFragment.CameraCallbackProvider {

    /**
     * Receives each captured image and its rotation before the preview opens, and is cleared in
     * onDestroy.
     */
    @Inject lateinit var scannedImageHolder: DocumentPreviewState
    /**
     * Assigned in initScanner from onCreate; onResume uses it, so it must be set before the first
     * resume.
     */
    private lateinit var scanFragment: ScanFragment
    /**
     * Nullable so onDestroy can release the view binding; getBinding asserts it is present.
     */
    private var binding: ImageItemBinding? = null

    private fun initScanner() {
        // The cast throws if no ScanFragment is found at that id.
        scanFragment = (supportFragmentManager.findFragmentById(DocumentManagerNavIds.scanFragment) as ScanFragment).apply {
            setRealTimeDetectionEnabled(true)
            setPreviewAspectFill(true)
            setAutoTriggerAnimationEnabled(true)
        }
        // Requires binding to be set already, which is why onCreate inflates before calling
        // initScanner.
        getBinding().image.setOnClickListener { it.shutter() }
    }

    private fun View.shutter() {
        // The random UUID gives every capture its own file name in the cache directory.
        val file = File(this@DocumentScanActivity.cacheDir, UUID.randomUUID().toString() + "document.jpg")
        scanFragment.takePicture(file)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 201 is the request code used to open the preview screen
        when (requestCode) {
            201 ->
                when (resultCode) {
                    // Only these three result codes are forwarded to the caller and close the
                    // scanner; any other result leaves the scan screen open.
                    202,
                    203,
                    204 -> {
                        setResult(resultCode)
                        finish()
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true attaches the inflated root to the container's content view straight away.
        binding = ImageItemBinding.inflate(layoutInflater, viewContainer.provideContentView(this), true)
        initScanner()
    }

    override fun onDestroy() {
        // onDestroy also runs on configuration changes such as rotation, so the holder is cleared
        // then too.
        scannedImageHolder.clear()
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The camera is initialized on every resume, not once in onCreate.
        scanFragment.initializeCamera()
    }

    /**
     * Throws if called before onCreate has set the binding or after onDestroy has nulled it.
     */
    private fun getBinding() = binding!!

    override fun getCameraManagerCallback() = object : CameraManager.Callback {
        override fun onCameraFailure() {
            Timber.d("DocumentPreviewActivity onCameraFailure")
        }

        override fun onCameraReady() {
            Timber.d("DocumentPreviewActivity onCameraReady")
        }

        override fun onPictureTaken(rotationAngle: Int, path: File?) {
            // A null path is ignored: nothing is stored and no preview is opened.
            path?.let {
                Timber.d("DocumentPreviewActivity onPictureTaken")
                scannedImageHolder.setPreviewImage(it, rotationAngle)
                // This request code is the one onActivityResult matches when forwarding the
                // preview's result.
                DocumentPreviewActivity.launchFromActivity(this@DocumentScanActivity, 201, PreviewPageType.IMAGE)
            }
        }

        override fun onPreviewFrame(data: ByteArray?, width: Int, height: Int, format: Int) {
            Timber.d("DocumentPreviewActivity onPreviewFrame")
        }

        override fun onShutterTriggered() {
            Timber.d("DocumentPreviewActivity onShutterTriggered")
        }
    }

    companion object {
        /**
         * The fragment receives whichever result code this activity forwards, under the request
         * code given here.
         */
        fun start(fragment: Fragment, requestCode: Int) =
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), DocumentScanActivity::class.java),
                requestCode
            )
    }
}
