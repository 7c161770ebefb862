package de.valvidex.core.data;

/**
 * Gets the security feature frame with the camera frame it was taken with.
 */
public interface SecurityFrameCallback {
    void onSecurityFrameAvailable(CaptureRequest securityFrame, CaptureRequest frame);
}
