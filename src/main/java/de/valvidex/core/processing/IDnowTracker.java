package de.valvidex.core.processing;

import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.data.DocumentStore;
import de.valvidex.core.util.Matrix3x3;
import de.valvidex.core.util.Quadrilateral;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks the document found in one frame through the following frames. This tracker keeps the
 * document where it was found: each frame's result maps the target rectangle onto the corners
 * given with setTarget, until tracking stops.
 */
public final class IDnowTracker implements IDnowTrackerInterface {
    public final DocumentStore store;
    private final List<IDnowOnTrackingListener> listeners = new CopyOnWriteArrayList<>();
    private volatile Matrix3x3 homography;
    private volatile int targetWidth;
    private volatile int targetHeight;

    public IDnowTracker(DocumentStore store) {
        this.store = store;
    }

    @Override
    public void addOnTrackingListener(IDnowOnTrackingListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Starts tracking: the homography maps the targetWidth x targetHeight rectangle onto the
     * corners (scale and translation of the corners' bounding box).
     */
    @Override
    public boolean setTarget(CaptureRequest frame, Quadrilateral corners, int targetWidth, int targetHeight) {
        if (frame == null || corners == null || targetWidth <= 0 || targetHeight <= 0) {
            return false;
        }
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        float scaleX = (float) corners.getWidth() / targetWidth;
        float scaleY = (float) corners.getHeight() / targetHeight;
        homography = new Matrix3x3(scaleX, 0, corners.getMinX(), 0, scaleY, corners.getMinY(), 0, 0, 1);
        return true;
    }

    /**
     * Hands a new frame's result to the listeners.
     */
    public void onFrame(CaptureRequest frame) {
        Matrix3x3 current = homography;
        IDnowTrackingResult result = new IDnowTrackingResult(current);
        for (IDnowOnTrackingListener listener : listeners) {
            listener.onTrackingResult(frame, result);
        }
    }

    @Override
    public int getTargetWidth() {
        return targetWidth;
    }

    @Override
    public int getTargetHeight() {
        return targetHeight;
    }

    public boolean isTracking() {
        return homography != null;
    }

    public void stopTracking() {
        homography = null;
    }

    public void releaseListener() {
        listeners.clear();
    }

    @Override
    public void releaseLockedThread() {
        stopTracking();
    }
}
