/*
 * Feeds each CameraX analysis frame to an ML Kit barcode scanner and reports the raw value of the
 * first barcode found through onQrCodeCaptured. Every frame is closed once: at once when it
 * carries no image, otherwise in the complete listener, which fires after success or failure, and
 * closing is what lets CameraX hand over the next frame.
 */
package pelmerel.android.feature.feed.task.scanner

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(
    private val barcodeScanner: BarcodeScanner,
    private val onQrCodeCaptured: (String) -> Unit
) : ImageAnalysis.Analyzer {

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image ?: run {
            imageProxy.close()
            return
        }

        // The frame's rotation is passed along so the scanner sees the image upright for the
        // current device orientation.
        val image =
            InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

        barcodeScanner.process(image)
            .addOnSuccessListener { barcodes ->
                onBarcodesDetected(barcodes)
            }
            .addOnFailureListener {
                onScanFailure(it)
            }
            .addOnCompleteListener {
                closeImageProxy(imageProxy, it)
            }
    }

    private fun closeImageProxy(
        imageProxy: ImageProxy,
        it: Task<List<Barcode>>
    ) {
        imageProxy.close()
    }

    private fun onScanFailure(exception: Exception) {}

    private fun onBarcodesDetected(barcodes: List<Barcode>) {
        if (barcodes.isNotEmpty()) {
            // When a frame holds several barcodes only the first is reported; an empty list
            // reports nothing.
            onQrCodeCaptured.invoke(barcodes.first().rawValue)
        }
    }

}
