package de.valvidex.core.data;

import android.graphics.Bitmap;

/**
 * A decoded camera frame or picture, handed between the image steps.
 */
public final class BitmapWrapper {
    public Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
