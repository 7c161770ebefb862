package de.valvidex.core.data.easyrs.tools;

import android.graphics.Bitmap;
import android.renderscript.RenderScript;

/**
 * Scales a bitmap to the given size, filtered.
 */
public final class BitmapScaler {
    private BitmapScaler() {
    }

    public static Bitmap scale(RenderScript renderScript, Bitmap source, int width, int height) {
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
