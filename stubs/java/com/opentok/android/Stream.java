/*
 * Stand-in for the OpenTok Android SDK (com.opentok.android). The served 2.15.3 AAR needs
 * com.opentok.android.v3 (opentok-android-sdk-v3 3.0.3), which no registry serves, so its
 * sessions cannot be built here. This stand-in keeps the members the app calls: sessions with
 * the same session id on this machine form one room; connecting, publishing and subscribing
 * report the listener callbacks on the main thread. It carries no audio or video.
 */
package com.opentok.android;

public class Stream {

    private final String streamId;
    final Session session;

    Stream(String streamId, Session session) {
        this.streamId = streamId;
        this.session = session;
    }

    public String getStreamId() {
        return streamId;
    }
}
