package de.valvidex.core.capture;

import android.app.Activity;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

/**
 * Controller for capturing camera frames.
 */
public abstract class CameraController {
    public CaptureListener listener;

    public interface CaptureListener {
    }

    /**
     * Always returns a CameraXController. Code that casts the controller relies on this.
     */
    public static CameraController create(LifecycleOwner lifecycleOwner, Activity activity, PreviewView previewView,
            CaptureSettings settings) {
        return new CameraXController(lifecycleOwner, activity, previewView, settings);
    }

    /**
     * Binds the camera use cases.
     *
     * @param useImageCapture binds an image capture use case instead of image analysis
     * @param useVideoCapture binds a video capture use case
     */
    public abstract void bindCamera(boolean useImageCapture, boolean useVideoCapture);

    /**
     * CameraXController casts this listener to CaptureFlow, so other implementations fail there.
     */
    public final void setListener(CaptureListener captureListener) {
        this.listener = captureListener;
    }
}
