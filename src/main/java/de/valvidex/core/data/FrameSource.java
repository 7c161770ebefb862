package de.valvidex.core.data;

/**
 * Where the services get their image work done (decode, scale, crop, JPEG); ImageProcessor is
 * the one in use.
 */
public interface FrameSource {
}
