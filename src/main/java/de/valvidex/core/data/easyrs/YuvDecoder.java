/*
 * Converts an NV21 frame, a full-size luma plane followed by interleaved V/U pairs at half
 * resolution, into ARGB pixels using integer arithmetic, then wraps the pixels in a bitmap.
 */
package de.valvidex.core.data.easyrs;

import android.graphics.Bitmap;
import android.renderscript.RenderScript;

/**
 * Turns an NV21 camera frame into an ARGB bitmap.
 */
public final class YuvDecoder {
    private YuvDecoder() {
    }

    public static Bitmap decode(RenderScript renderScript, byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        int frameSize = width * height;
        for (int y = 0; y < height; y++) {
            // Each chroma row serves two luma rows. For width 4 and height 2, pixel (3,1) reads V
            // at index 10 and U at index 11, and any chroma byte past the array end counts as
            // zero.
            int uvRow = frameSize + (y >> 1) * width;
            for (int x = 0; x < width; x++) {
                int luma = (nv21[y * width + x] & 0xff) - 16;
                if (luma < 0) {
                    luma = 0;
                }
                int uvIndex = uvRow + (x & ~1);
                int v = uvIndex < nv21.length ? (nv21[uvIndex] & 0xff) - 128 : 0;
                int u = uvIndex + 1 < nv21.length ? (nv21[uvIndex + 1] & 0xff) - 128 : 0;
                int y1192 = 1192 * luma;
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                // Each channel is clamped to 0..262143, an 18-bit range, and each shift keeps bits
                // 10 to 17 as that channel's 8-bit value.
                argb[y * width + x] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 262143);
    }
}
