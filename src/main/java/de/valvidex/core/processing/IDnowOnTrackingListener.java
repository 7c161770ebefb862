package de.valvidex.core.processing;

import de.valvidex.core.data.CaptureRequest;

/**
 * Told where the tracked document is in each new frame.
 */
public interface IDnowOnTrackingListener {
    void onTrackingResult(CaptureRequest frame, IDnowTrackingResult result);
}
