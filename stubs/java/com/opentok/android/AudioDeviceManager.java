/*
 * Stand-in for the OpenTok Android SDK (com.opentok.android). The served 2.15.3 AAR needs
 * com.opentok.android.v3 (opentok-android-sdk-v3 3.0.3), which no registry serves, so its
 * sessions cannot be built here. This stand-in keeps the members the app calls: sessions with
 * the same session id on this machine form one room; connecting, publishing and subscribing
 * report the listener callbacks on the main thread. It carries no audio or video.
 */
package com.opentok.android;

public class AudioDeviceManager {

    private static BaseAudioDevice audioDevice;

    public static void setAudioDevice(BaseAudioDevice device) {
        audioDevice = device;
    }

    /** The device set by the app; none by default, since this stand-in carries no audio. */
    public static BaseAudioDevice getAudioDevice() {
        return audioDevice;
    }
}
