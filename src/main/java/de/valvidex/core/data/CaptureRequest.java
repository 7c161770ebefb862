package de.valvidex.core.data;

/**
 * One camera frame as NV21 bytes with its size and rotation. The timestamp tells frames apart
 * in the frame cache.
 */
public final class CaptureRequest {
    public final byte[] data;
    public final int width;
    public final int height;
    public final int rotation;
    public final long timestamp;

    public CaptureRequest(byte[] data, int width, int height, int rotation) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestamp = System.nanoTime();
    }
}
