package de.valvidex.core.data;

import de.valvidex.core.util.Quadrilateral;

/**
 * The size of the image a document was found in, the area it was found in, and the timestamp of
 * the frame it came from.
 */
public final class ImageInfo {
    public int width;
    public int height;
    public Quadrilateral cropArea;
    public long sourceKey;
}
