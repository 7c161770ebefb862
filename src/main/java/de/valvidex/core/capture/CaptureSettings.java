package de.valvidex.core.capture;

/**
 * The camera setup: the frame size (-1 until the first frame tells it), the lens (1 back, 0
 * front) and the display rotation the use cases were bound with.
 */
public final class CaptureSettings {
    public int width = -1;
    public int height = -1;
    public int lensFacing = 1;
    public int rotation;
}
