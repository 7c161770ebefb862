/*
 * Stand-in for the GeniusScan SDK (document scanner and PDF generator; proprietary, served by no
 * registry). Only the members the app calls. The project holds no licence key, so the licence is
 * always refused and every scanning and PDF call refuses its work.
 */
package com.geniusscansdk.camera;

import java.io.File;

public final class CameraManager {

    private CameraManager() {
    }

    /** What the scan screen reports to its host. */
    public interface Callback {
        void onCameraReady();

        void onShutterTriggered();

        void onPictureTaken(int rotationAngle, File outputFile);

        void onPreviewFrame(byte[] data, int width, int height, int format);

        void onCameraFailure();
    }
}
