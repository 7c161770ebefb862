/*
 * OpenTok drives this capturer. init opens the camera at cameraIndex. startCapture sets a 640x480
 * NV21 preview into an offscreen texture and registers the frame callback. stopCapture and destroy
 * undo those steps. Each preview frame goes to provideByteArrayFrame and to the processor with the
 * camera's rotation. swapCamera fully destroys the camera and reopens it at the new index,
 * restarting capture only if it was running. The cameraIndex, captureStarted and flashLightOn
 * fields carry the state between these calls.
 */
package de.dallavex.identityvideo.sdk;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.opentok.android.BaseVideoCapturer;

import java.io.IOException;

/**
 * Camera capturer for the video call. It sends each NV21 preview frame to the session and hands
 * it to the ImageProcessor (which takes the screenshots the agent asks for). The front camera is
 * used first; the back camera can carry the flash light.
 */
@SuppressWarnings("deprecation")
public class CustomVideoCapturer extends BaseVideoCapturer implements BaseVideoCapturer.CaptureSwitch {

    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;
    private static final int FPS = 30;

    public interface ImageProcessor {
        void processor(byte[] data, int rotation, int width, int height);
    }

    private final ImageProcessor processor;
    /**
     * The preview needs a target; an offscreen texture with name 0 lets frames arrive only through
     * the preview callback, with nothing drawn.
     */
    private final SurfaceTexture surfaceTexture = new SurfaceTexture(0);
    private Camera camera;
    private int cameraIndex;
    private boolean captureStarted;
    private boolean flashLightOn;

    public CustomVideoCapturer(Context context, ImageProcessor processor) {
        this.processor = processor;
        // Index of the first front camera, or 0 if there is none.
        this.cameraIndex = findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        // The fallback is 0 even when the device has no cameras; init then opens nothing.
        return 0;
    }

    public boolean isFrontCamera() {
        // With no camera this reports front, which keeps setFlashLight from turning the flash on.
        if (Camera.getNumberOfCameras() == 0) {
            return true;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraIndex, info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public boolean isFlashLightOn() {
        return flashLightOn;
    }

    public void setFlashLight(boolean on) {
        // The torch is allowed only on a back camera; for example, setFlashLight(true) on the
        // front camera stores false and sets FLASH_MODE_OFF. Without an open camera, only the flag
        // changes.
        flashLightOn = on && !isFrontCamera();
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flashLightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    private int getRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraIndex, info);
        // The sensor's mounting orientation in degrees, passed on as each frame's rotation.
        return info.orientation;
    }

    @Override
    public void init() {
        if (Camera.getNumberOfCameras() > 0) {
            camera = Camera.open(cameraIndex);
        }
    }

    @Override
    public int startCapture() {
        if (camera == null) {
            // Returns -1 when no camera was opened or the preview texture cannot be set.
            return -1;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(WIDTH, HEIGHT);
        parameters.setPreviewFormat(ImageFormat.NV21);
        camera.setParameters(parameters);
        // Rotation and mirroring are read once per start; swapCamera calls startCapture again, so
        // they follow the new camera. Front camera frames are mirrored.
        final int rotation = getRotation();
        final boolean mirror = isFrontCamera();
        camera.setPreviewCallback((data, cam) -> {
            // The same frame buffer goes to the session and then to the processor.
            provideByteArrayFrame(data, NV21, WIDTH, HEIGHT, rotation, mirror);
            if (processor != null) {
                processor.processor(data, rotation, WIDTH, HEIGHT);
            }
        });
        try {
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException e) {
            return -1;
        }
        camera.startPreview();
        captureStarted = true;
        return 0;
    }

    @Override
    public int stopCapture() {
        if (camera != null) {
            // The callback is removed before stopping, so no frame arrives after stopCapture.
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
        captureStarted = false;
        return 0;
    }

    @Override
    public void destroy() {
        stopCapture();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public boolean isCaptureStarted() {
        return captureStarted;
    }

    @Override
    public CaptureSettings getCaptureSettings() {
        CaptureSettings settings = new CaptureSettings();
        settings.fps = FPS;
        settings.width = WIDTH;
        settings.height = HEIGHT;
        settings.format = NV21;
        return settings;
    }

    @Override
    public void onPause() {
        if (captureStarted) {
            stopCapture();
            // captureStarted is set back to true after stopCapture clears it, so onResume knows to
            // restart.
            captureStarted = true;
        }
    }

    @Override
    public void onResume() {
        if (captureStarted) {
            startCapture();
        }
    }

    @Override
    public void cycleCamera() {
        // Moves to the next index and wraps around; for example, with 2 cameras, 1 becomes 0.
        // Math.max(1, …) avoids a modulo by zero on a device with no camera and gives index 0.
        swapCamera((cameraIndex + 1) % Math.max(1, Camera.getNumberOfCameras()));
    }

    @Override
    public int getCameraIndex() {
        return cameraIndex;
    }

    @Override
    public void swapCamera(int index) {
        // Read before destroy, because destroy clears captureStarted through stopCapture.
        boolean wasStarted = captureStarted;
        destroy();
        cameraIndex = index;
        // The flag is cleared because the newly opened camera has no torch set by this class.
        flashLightOn = false;
        init();
        if (wasStarted) {
            startCapture();
        }
    }
}
