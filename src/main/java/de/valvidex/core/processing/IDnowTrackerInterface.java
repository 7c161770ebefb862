/*
 * Registers tracking listeners, takes a target as a frame, document corners and a target size, and
 * reports that size back.
 */
package de.valvidex.core.processing;

import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.util.Quadrilateral;

/**
 * Follows a detected document from frame to frame.
 */
public interface IDnowTrackerInterface {
    void addOnTrackingListener(IDnowOnTrackingListener listener);

    boolean setTarget(CaptureRequest frame, Quadrilateral corners, int targetWidth, int targetHeight);

    int getTargetWidth();

    int getTargetHeight();

    void releaseLockedThread();
}
