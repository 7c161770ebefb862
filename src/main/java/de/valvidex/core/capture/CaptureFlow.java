package de.valvidex.core.capture;

import android.app.Activity;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.DocumentStore;

/**
 * Runs the camera for the capture screens: which lens is used and whether still pictures or video
 * are taken next to the preview, and where the frames go (the document store).
 */
public final class CaptureFlow implements CameraController.CaptureListener {

    /**
     * The screen the capture results are reported to.
     */
    public interface Callback {
    }

    /**
     * The screen that shows the capture.
     */
    public interface Listener extends Callback {
    }

    /**
     * The lens in use: 1 back, 0 front.
     */
    public static final class Mode {
        public int value = 1;
    }

    public final Callback callback;
    public final DocumentStore store;
    public final boolean singleFrameMode;
    public final Object lock = new Object();
    public final Mode mode = new Mode();
    public final CaptureSettings settings = new CaptureSettings();
    public final CameraXController cameraController;
    public Listener uiListener;
    public SessionState sessionState;
    private boolean imageCapture;
    private boolean videoCapture;
    private boolean bound;

    public CaptureFlow(Callback callback, Activity activity, PreviewView previewView, DocumentStore store,
                       boolean singleFrameMode) {
        this.callback = callback;
        this.store = store;
        this.singleFrameMode = singleFrameMode;
        this.cameraController = (CameraXController) CameraController.create((LifecycleOwner) activity, activity,
                previewView, settings);
        this.cameraController.setListener(this);
    }

    /**
     * True when the lens or the kind of capture differs from what is bound.
     */
    public boolean requestMode(int lensFacing, boolean useImageCapture, boolean useVideoCapture) {
        return !bound || settings.lensFacing != lensFacing || imageCapture != useImageCapture
                || videoCapture != useVideoCapture;
    }

    /**
     * Binds the camera again with the lens in mode and the given kind of capture.
     */
    public void applyMode(boolean useImageCapture, boolean useVideoCapture) {
        settings.lensFacing = mode.value;
        imageCapture = useImageCapture;
        videoCapture = useVideoCapture;
        bound = true;
        cameraController.bindCamera(useImageCapture, useVideoCapture);
    }

    /**
     * Stops following the document; the next classification starts tracking anew.
     */
    public void resetTracking() {
        if (store.tracker != null) {
            store.tracker.stopTracking();
        }
    }

    /**
     * Lets no more frames through to the analysis.
     */
    public void stopCapture() {
        cameraController.lastFrameTimeMillis = -2;
    }
}
