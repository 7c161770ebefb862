/*
 * Stand-in for the OpenTok Android SDK (com.opentok.android). The served 2.15.3 AAR needs
 * com.opentok.android.v3 (opentok-android-sdk-v3 3.0.3), which no registry serves, so its
 * sessions cannot be built here. This stand-in keeps the members the app calls: sessions with
 * the same session id on this machine form one room; connecting, publishing and subscribing
 * report the listener callbacks on the main thread. It carries no audio or video.
 */
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {

    public static class Builder {
        private final Context context;
        private BaseVideoCapturer capturer;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder capturer(BaseVideoCapturer capturer) {
            this.capturer = capturer;
            return this;
        }

        public Publisher build() {
            return new Publisher(context, capturer);
        }
    }

    private boolean audioFallbackEnabled = true;

    public Publisher(Context context) {
        this(context, null);
    }

    Publisher(Context context, BaseVideoCapturer capturer) {
        super(context, capturer);
    }

    public void setAudioFallbackEnabled(boolean enabled) {
        audioFallbackEnabled = enabled;
    }
}
