package de.valvidex.core.facetec;

import de.valvidex.core.dto.CaptureSession;

/**
 * Drops the data of the last liveness scan, so that a new scan starts clean.
 */
public final class FaceTecSessionHelper {
    private FaceTecSessionHelper() {
    }

    public static void reset() {
        CaptureSession.getInstance().sessionKey = null;
        CaptureSession.getInstance().sessionOptions = null;
    }
}
