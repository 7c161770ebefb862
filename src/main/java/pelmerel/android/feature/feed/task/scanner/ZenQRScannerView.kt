/*
 * Shows a back camera preview and scans its frames for QR codes with ML Kit, reporting the first
 * code to a listener. startScanning posts setup to the preview view, then fetches the camera
 * provider asynchronously and binds preview and analysis use cases to the given lifecycle owner.
 * scanningActive lets stopCamera cancel a setup still waiting for the provider. After one code is
 * reported all use cases are unbound, so scanning again needs another startScanning call.
 */
package pelmerel.android.feature.feed.task.scanner

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import timber.log.Timber
import pelmerel.android.feature.feed.databinding.CameraPreviewBinding
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ZenQRScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), LifecycleOwner {

    private lateinit var cameraProvider: ProcessCameraProvider
    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var camera: Camera? = null
    private var qrCodeListener: QrCodeListener? = null
    private var scanningActive = false
    /**
     * A single thread runs frame analysis, so frames are analysed one at a time off the main
     * thread.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    private val binding = CameraPreviewBinding.inflate(LayoutInflater.from(context), this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    private val lifecycleRegistry = LifecycleRegistry(this)

    private fun chooseAspectRatio(width: Int, height: Int): Int {
        // Compares the long-to-short side ratio with 4:3 and 16:9 and picks the closer; for
        // example 2400x1080 gives about 2.22, nearer 1.78 than 1.33, so 16:9. A tie goes to 4:3.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - 4.0 / 3) <= abs(previewRatio - 16.0 / 9)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    @SuppressLint("WrongConstant")
    private fun bindCamera(lifecycleOwner: LifecycleOwner) {
        // Without an attached display there is no size or rotation to use, so binding is skipped.
        binding.previewView.display ?: return
        val metrics = DisplayMetrics().also { binding.previewView.display.getRealMetrics(it) }
        val screenAspectRatio = chooseAspectRatio(metrics.widthPixels, metrics.heightPixels)
        val rotation = binding.previewView.display.rotation
        val cameraProvider = cameraProvider
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()
        val barcodeScanner = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build()
        )
        // Unbinding after the first code stops the preview and further analysis, so a single code
        // is reported per start.
        val analysis = BarcodeAnalyzer(barcodeScanner) {
            qrCodeListener?.onCodeScanned(it)
            cameraProvider.unbindAll()
        }
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()
        imageAnalysis?.setAnalyzer(analysisExecutor, analysis)
        // Earlier bindings are cleared so a repeated bind starts with no use cases bound.
        cameraProvider.unbindAll()

        try {
            camera = cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageAnalysis
            )
            // The surface provider is attached only after a successful bind; a bind failure is
            // just logged, leaving no camera bound.
            preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
        } catch (exception: Exception) {
            Timber.e(exception, "Failed to bind camera provider to lifecycle")
        }
    }

    fun startScanning(lifecycleOwner: LifecycleOwner, qrCodeListener: QrCodeListener?) {
        this.qrCodeListener = qrCodeListener
        scanningActive = true
        // Posting defers setup until the preview view has been attached and laid out, when
        // bindCamera can read its display.
        binding.previewView.post {
            initCameraAsync(lifecycleOwner)
        }
    }

    fun stopCamera() {
        scanningActive = false
        // cameraProvider is set only when the provider future completes, so before then there is
        // nothing to unbind and the cleared scanningActive flag stops the pending bind instead.
        if (this::cameraProvider.isInitialized) {
            cameraProvider.unbindAll()
        }
    }

    private fun initCameraAsync(lifecycleOwner: LifecycleOwner) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            onCameraProviderReady(cameraProviderFuture, lifecycleOwner)
        }, ContextCompat.getMainExecutor(context))
    }

    private fun onCameraProviderReady(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        lifecycleOwner: LifecycleOwner
    ) {
        // The provider is stored even when scanning was stopped meanwhile, so a later stopCamera
        // can unbind through it.
        cameraProvider = cameraProviderFuture.get()
        if (!scanningActive) return
        bindCamera(lifecycleOwner)
    }

    interface QrCodeListener {
        fun onCodeScanned(code: String?)
    }
}
