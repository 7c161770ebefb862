package de.valvidex.core.processing;

import de.valvidex.core.util.Matrix3x3;

/**
 * Where the tracked document went: the homography from the target rectangle into the frame, or
 * no result when the document was lost.
 */
public final class IDnowTrackingResult {
    private final Matrix3x3 homography;

    public IDnowTrackingResult(Matrix3x3 homography) {
        this.homography = homography;
    }

    public boolean successful() {
        return homography != null;
    }

    public Matrix3x3 getHomography() {
        return homography;
    }
}
