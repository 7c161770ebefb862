/*
 * Stand-in for the OpenTok Android SDK (com.opentok.android). The served 2.15.3 AAR needs
 * com.opentok.android.v3 (opentok-android-sdk-v3 3.0.3), which no registry serves, so its
 * sessions cannot be built here. This stand-in keeps the members the app calls: sessions with
 * the same session id on this machine form one room; connecting, publishing and subscribing
 * report the listener callbacks on the main thread. It carries no audio or video.
 */
package com.opentok.android;

public abstract class BaseVideoCapturer {

    public static final int NV21 = 1;

    public static class CaptureSettings {
        public int format;
        public int width;
        public int height;
        public int fps;
        public int expectedDelay;
    }

    public interface CaptureSwitch {
        void cycleCamera();

        int getCameraIndex();

        void swapCamera(int index);
    }

    public abstract void init();

    public abstract int startCapture();

    public abstract int stopCapture();

    public abstract void destroy();

    public abstract boolean isCaptureStarted();

    public abstract CaptureSettings getCaptureSettings();

    public abstract void onPause();

    public abstract void onResume();

    /** Takes a frame for the session; the stand-in sends no video, so the frame is dropped. */
    public void provideByteArrayFrame(byte[] data, int format, int width, int height, int rotation, boolean mirrorX) {
    }
}
