/*
 * Converts camera output into CaptureRequest frames for CameraXController.onFrameAvailable. Image
 * analysis and image capture both go through processImage, which packs a YUV_420_888 image into
 * one array (luma, then chroma), rotates it by the reported degrees, and sends it with a
 * luma-length copy. FrameAnalyzer turns a Bitmap into a similar layout in software. The shared
 * CaptureSettings takes its width and height from the first processed image, and the bitmap path
 * scales to that size. The listener is cast to CameraXController at every use.
 */
package de.valvidex.core.capture;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import android.util.Size;

import androidx.camera.core.ImageCaptureException;


import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.BitmapWrapper;
import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.util.CountdownTimer;
import de.valvidex.core.util.TaskScheduler;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FrameHandler {
    public final FrameListener listener;
    public final CaptureSettings settings;

    public interface FrameListener {
    }

    public interface BitmapListener {
    }

    public interface SettingsListener {
    }

    /**
     * Used for still captures. The image is closed in finally whether processing succeeds or
     * throws, and any failure shows the capture-error toast through reportError.
     */
    public final class ImageCaptureCallback extends ImageCapture.OnImageCapturedCallback {
        @Override
        public final void onCaptureSuccess(ImageProxy image) {
            super.onCaptureSuccess(image);
            try {
                FrameHandler.processImage(FrameHandler.this, image);
            } catch (Exception e) {
                FrameListener frameListener = FrameHandler.this.listener;
                new ImageCaptureException(0, "Exception thrown while processing image", e.getCause());
                ((CameraXController) frameListener).reportError();
            } finally {
                image.close();
            }
        }

        @Override
        public final void onError(ImageCaptureException exc) {
            super.onError(exc);
            ((CameraXController) FrameHandler.this.listener).reportError();
        }
    }

    public final class ImageAnalyzer implements ImageAnalysis.Analyzer {
        @Override
        public Size getDefaultTargetResolution() {
            return ImageAnalysis.Analyzer.super.getDefaultTargetResolution();
        }

        @Override
        public final void analyze(ImageProxy image) {
            // Runs on the controller's executor. Example with clockOffsetMillis 500 and
            // lastFrameTimeMillis 1000: a frame at 1400 is dropped because 1500 > 1400, while a
            // frame at 1600 is processed.
            CameraXController controller = (CameraXController) FrameHandler.this.listener;
            long currentTimeMillis = System.currentTimeMillis();
            long lastFrameTimeMillis = controller.lastFrameTimeMillis;
            // -1 lets every frame through, -2 blocks all frames, otherwise one frame per interval
            if (!(lastFrameTimeMillis != -1L
                    && (lastFrameTimeMillis == -2L || lastFrameTimeMillis + controller.clockOffsetMillis > currentTimeMillis))) {
                FrameHandler frameHandler = FrameHandler.this;
                // Frames are also dropped while image capture is the selected mode, even when the
                // time gate lets them through.
                if (!((CameraXController) frameHandler.listener).useImageCapture) {
                    try {
                        // processImage closes the image itself, hence the return instead of
                        // falling through to the close below.
                        FrameHandler.processImage(frameHandler, image);
                        return;
                    } catch (Exception exception) {
                        // The image is closed on failure so the analyzer can receive the next
                        // frame; with keep-only-latest backpressure, no new image arrives while
                        // one stays open.
                        image.close();
                        return;
                    }
                }
            }
            image.close();
        }
    }

    /**
     * Software path for bitmaps: scales the bitmap to the size recorded in CaptureSettings and
     * encodes it as NV21-style YUV, luma followed by interleaved V/U pairs.
     */
    public final class FrameAnalyzer implements BitmapListener {
        public CountdownTimer owner;
        public final SettingsListener settings;
        public final ImageProcessor session;
        public final TaskScheduler yuvConverter = new TaskScheduler();

        public FrameAnalyzer(SettingsListener settingsListener) {
            this.settings = settingsListener;
            // The orchestrator's session state is cast to ImageProcessor and used here only for
            // scaling.
            this.session = (ImageProcessor) IDnowOrchestrator.getInstance().getSessionState();
        }

        public final FrameHandler getHandler() {
            return FrameHandler.this;
        }

        public final void onBitmap(Bitmap bitmap) {
            if (bitmap != null) {
                CaptureSettings captureSettings = FrameHandler.this.settings;
                int width = captureSettings.width;
                // Nothing is produced for a null bitmap, or while the settings width or height is
                // still -1.
                if (width != -1) {
                    int height = captureSettings.height;
                    if (height != -1) {
                        BitmapWrapper scale = this.session.scale(new BitmapWrapper(bitmap), height, width);
                        if (scale != null) {
                            Bitmap scaledBitmap = scale.bitmap;
                            if (scaledBitmap != null) {
                                int bitmapWidth = scaledBitmap.getWidth();
                                int bitmapHeight = scaledBitmap.getHeight();
                                // chromaIndex starts at width*height, the first byte after the
                                // luma plane, and advances by two for each written chroma pair.
                                int chromaIndex = bitmapWidth * bitmapHeight;
                                int[] pixels = new int[chromaIndex];
                                scaledBitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
                                // The buffer holds 1.5 bytes per pixel: a 4x2 bitmap needs 8 luma
                                // bytes plus 2 V/U pairs, 12 in total.
                                byte[] yuv = new byte[chromaIndex * 3 / 2];
                                int lumaIndex = 0;
                                int pixelIndex = 0;
                                for (int row = 0; row < bitmapHeight; row++) {
                                    int column = 0;
                                    while (column < bitmapWidth) {
                                        int color = pixels[pixelIndex];
                                        int red = (0xff0000 & color) >> 16;
                                        int green = (0xff00 & color) >> 8;
                                        int blue = color & 0xff;
                                        // These are integer BT.601 coefficients with studio range.
                                        // White (255,255,255) gives luma (56100+128)>>8 + 16 =
                                        // 235, and both chroma values come out as 128.
                                        int luma = (blue * 25 + (green * 129 + red * 66) + 128 >> 8) + 16;
                                        int chromaU = (blue * 112 + (red * -38 - green * 74) + 128 >> 8) + 128;
                                        int chromaV = (red * 112 - green * 94 - blue * 18 + 128 >> 8) + 128;
                                        int nextLumaIndex = lumaIndex + 1;
                                        yuv[lumaIndex] = (byte) (luma < 0 ? 0 : luma > 255 ? 255 : luma);
                                        // Chroma is sampled once per 2x2 block, from even rows and
                                        // even pixel indices, with V written before U; both are
                                        // clamped to 0..255 like luma.
                                        if (row % 2 == 0 && pixelIndex % 2 == 0) {
                                            int nextChromaIndex = chromaIndex + 1;
                                            if (chromaV < 0) {
                                                chromaV = 0;
                                            } else if (chromaV > 255) {
                                                chromaV = 255;
                                            }
                                            yuv[chromaIndex] = (byte) chromaV;
                                            chromaIndex = nextChromaIndex + 1;
                                            if (chromaU < 0) {
                                                chromaU = 0;
                                            } else if (chromaU > 255) {
                                                chromaU = 255;
                                            }
                                            yuv[nextChromaIndex] = (byte) chromaU;
                                        }
                                        pixelIndex++;
                                        column++;
                                        lumaIndex = nextLumaIndex;
                                    }
                                }
                                // Both requests wrap the same array, so the listener gets the full
                                // YUV buffer as security frame and as capture request.
                                CaptureRequest frame = new CaptureRequest(yuv, height, width, 0);
                                CaptureRequest captureRequest = new CaptureRequest(yuv, height, width, 0);
                                ((CameraXController) FrameHandler.this.listener).onFrameAvailable(frame, captureRequest);
                            }
                        }
                    }
                }
            }
        }
    }

    public FrameHandler(FrameListener captureListener, CaptureSettings settings) {
        this.listener = captureListener;
        this.settings = settings;
    }

    /**
     * Reads the three YUV_420_888 planes. Plane 2 is read before plane 1 for each chroma pair, so
     * the packed chroma starts with V.
     */
    public static void processImage(FrameHandler frameHandler, ImageProxy image) {
        Image mediaImage = image.getImage();
        if (mediaImage != null) {
            int width = mediaImage.getWidth();
            int height = mediaImage.getHeight();
            CaptureSettings captureSettings = frameHandler.settings;
            // The first processed image fixes the shared size that FrameAnalyzer and
            // PreviewTickListener wait for; later images leave it unchanged.
            if (captureSettings.width == -1 || captureSettings.height == -1) {
                captureSettings.width = width;
                captureSettings.height = height;
            }
            Image.Plane[] planes = mediaImage.getPlanes();
            ByteBuffer buffer = planes[0].getBuffer();
            ByteBuffer buffer2 = planes[1].getBuffer();
            ByteBuffer buffer3 = planes[2].getBuffer();
            int width2 = mediaImage.getWidth();
            int height2 = mediaImage.getHeight();
            int bitsPerPixel = ImageFormat.getBitsPerPixel(mediaImage.getFormat());
            int rowStride = planes[0].getRowStride();
            int pixelStride = planes[1].getPixelStride();
            int offset = width2 * height2;
            // YUV_420_888 reports 12 bits per pixel, so a 1280x720 frame allocates 1280*720*12/8 =
            // 1,382,400 bytes.
            int frameSize = bitsPerPixel * offset / 8;
            byte[] bArr = new byte[frameSize];
            // Taken before any read, so it is the whole luma buffer including row padding; the
            // luma copy at the end is cut to this length.
            int remaining = buffer.remaining();
            buffer3.remaining();
            buffer2.remaining();
            int rowPadding = rowStride - width2;
            // With padded rows (say row stride 1344 for a 1280-wide image), each row is copied
            // separately and 64 padding bytes are skipped. The loop stops before a skip that would
            // reach the buffer limit, because the last row may have no padding.
            if (width2 != rowStride) {
                offset = 0;
                for (int i = 0; i < height2; i++) {
                    buffer.get(bArr, offset, width2);
                    offset += width2;
                    if (buffer.limit() <= buffer.position() + rowPadding) {
                        break;
                    }
                    ((Buffer) buffer).position(buffer.position() + rowPadding);
                }
            } else {
                buffer.get(bArr, 0, offset);
            }
            int chromaRows = height2 / 2;
            // Pixel stride 1 means separate U and V planes, so each chroma row holds width/2
            // samples, interleaved here. Otherwise the V plane already alternates with U and rows
            // are copied in bulk.
            if (pixelStride == 1) {
                width2 /= 2;
            }
            for (int row = 0; row < chromaRows - 1; row++) {
                if (pixelStride == 1) {
                    for (int column = 0; column < width2; column++) {
                        int nextOffset = offset + 1;
                        bArr[offset] = buffer3.get();
                        offset = nextOffset + 1;
                        bArr[nextOffset] = buffer2.get();
                        if (column == rowPadding) {
                            ((Buffer) buffer2).position(buffer2.position() + rowPadding);
                            ((Buffer) buffer3).position(buffer3.position() + rowPadding);
                        }
                    }
                } else {
                    // Copies one row of interleaved V/U data, width bytes long, then skips the row
                    // padding.
                    buffer3.get(bArr, offset, width2);
                    ((Buffer) buffer3).position(buffer3.position() + rowPadding);
                    offset += width2;
                }
            }
            if (pixelStride != 1) {
                // The last chroma row is copied with width - pixelStride + 1 bytes, e.g. 1279 for
                // 1280 wide with stride 2, because an interleaved plane ends on its last V sample
                // with no trailing byte.
                buffer3.get(bArr, offset, width2 - pixelStride + 1);
            }
            int rotation = image.getImageInfo().getRotationDegrees();
            if (rotation != 0) {
                // Besides 0, which skips this block, only 90, 180 and 270 are accepted.
                if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
                    throw new IllegalArgumentException("0 <= rotation < 360, rotation % 90 == 0");
                }
                byte[] rotated = new byte[frameSize];
                int lumaSize = width * height;
                // At 90 the axes swap and x is mirrored, at 180 both axes are mirrored, and at 270
                // the axes swap and y is mirrored. Example: at 90 in a 4x2 frame, pixel (x=0, y=0)
                // lands at (1, 0) of the 2x4 output.
                boolean swapSides = rotation % 180 != 0;
                boolean flipX = rotation % 270 != 0;
                boolean flipY = rotation >= 180;
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int lumaIn = y * width + x;
                        // Chroma is addressed per 2x2 block, by halving y and rounding x down to
                        // even, in the input and the output alike.
                        int chromaIn = (y >> 1) * width + lumaSize + (x & ~1);
                        int chromaIn2 = chromaIn + 1;
                        int outWidth = swapSides ? height : width;
                        int outHeight = swapSides ? width : height;
                        int outX = swapSides ? y : x;
                        int outY = swapSides ? x : y;
                        if (flipX) {
                            outX = outWidth - outX - 1;
                        }
                        if (flipY) {
                            outY = outHeight - outY - 1;
                        }
                        int chromaOut = (outY >> 1) * outWidth + lumaSize + (outX & ~1);
                        int chromaOut2 = chromaOut + 1;
                        rotated[outY * outWidth + outX] = (byte) (bArr[lumaIn] & 0xff);
                        rotated[chromaOut] = (byte) (bArr[chromaIn] & 0xff);
                        rotated[chromaOut2] = (byte) (bArr[chromaIn2] & 0xff);
                    }
                }
                bArr = rotated;
            }
            // lumaFrame holds the first `remaining` bytes of the final, possibly rotated array,
            // using the length taken from the luma buffer before copying.
            byte[] lumaBytes = new byte[remaining];
            System.arraycopy(bArr, 0, lumaBytes, 0, remaining);
            CaptureRequest frame = new CaptureRequest(bArr, height, width, 0);
            CaptureRequest lumaFrame = new CaptureRequest(lumaBytes, height, width, frame.rotation);
            ((CameraXController) frameHandler.listener).onFrameAvailable(frame, lumaFrame);
        }
        // Closed here even when getImage() returned null, which is why the analyzer path returns
        // without closing it again.
        image.close();
    }
}
