/*
 * Uses one RenderScript context for bitmap work on captured frames: decode turns raw frame bytes
 * into a bitmap via YuvDecoder, scale and crop derive new bitmaps, and toJpeg compresses one to
 * bytes. scale, crop and toJpeg first check through isValid that the wrapper and its bitmap are
 * both present; decode skips that check.
 */
package de.valvidex.core.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.RenderScript;

import de.valvidex.core.data.easyrs.YuvDecoder;
import de.valvidex.core.data.easyrs.tools.BitmapScaler;

import java.io.ByteArrayOutputStream;

public final class ImageProcessor implements FrameSource {
    public RenderScript renderScript;

    public ImageProcessor(Context context) {
        renderScript = RenderScript.create(context);
    }

    public final BitmapWrapper scale(BitmapWrapper source, int width, int height) {
        // An invalid source gives null instead of an exception.
        return isValid(source) ? new BitmapWrapper(BitmapScaler.scale(renderScript, source.bitmap, width, height)) : null;
    }

    public final BitmapWrapper crop(BitmapWrapper src, int offsetX, int offsetY, int width, int height) {
        if (isValid(src)) {
            // Negative offsets are clamped to 0 before the size check; for example, offsetX -5
            // with width 100 crops columns 0 to 99.
            int safeOffsetX = 0;
            int safeOffsetY = 0;
            if (offsetX >= 0) {
                safeOffsetX = offsetX;
            }
            if (offsetY >= 0) {
                safeOffsetY = offsetY;
            }
            // Width and height are not clamped, so a region running past the right or bottom edge
            // yields null.
            if (width + safeOffsetX <= src.bitmap.getWidth() && height + safeOffsetY <= src.bitmap.getHeight()) {
                return new BitmapWrapper(Bitmap.createBitmap(src.bitmap, safeOffsetX, safeOffsetY, width, height));
            }
        }
        return null;
    }

    public final BitmapWrapper decode(byte[] data, int width, int height) {
        Bitmap bitmap = YuvDecoder.decode(renderScript, data, width, height);
        return new BitmapWrapper(bitmap);
    }

    public final byte[] toJpeg(BitmapWrapper bitmap, int quality) {
        if (isValid(bitmap)) {
            Bitmap jpeg = bitmap.bitmap;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            jpeg.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        }
        // An invalid bitmap yields a two-byte zero array rather than null, so a non-null result is
        // not proof of a real JPEG.
        return new byte[]{0, 0};
    }

    public final boolean isValid(BitmapWrapper bitmap) {
        return bitmap != null && bitmap.bitmap != null;
    }
}
