/*
 * Stand-in for the OpenTok Android SDK (com.opentok.android). The served 2.15.3 AAR needs
 * com.opentok.android.v3 (opentok-android-sdk-v3 3.0.3), which no registry serves, so its
 * sessions cannot be built here. This stand-in keeps the members the app calls: sessions with
 * the same session id on this machine form one room; connecting, publishing and subscribing
 * report the listener callbacks on the main thread. It carries no audio or video.
 */
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class SubscriberKit {

    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    public interface VideoStatsListener {
        void onVideoStats(SubscriberKit subscriber, SubscriberVideoStats stats);
    }

    public static class SubscriberVideoStats {
        public int videoPacketsLost;
        public int videoPacketsReceived;
        public int videoBytesReceived;
        public double timeStamp;
    }

    protected final Context context;
    private final Stream stream;
    SubscriberListener subscriberListener;
    VideoStatsListener videoStatsListener;
    Session session;
    private View view;

    SubscriberKit(Context context, Stream stream) {
        this.context = context;
        this.stream = stream;
    }

    public Stream getStream() {
        return stream;
    }

    public void setSubscriberListener(SubscriberListener listener) {
        this.subscriberListener = listener;
    }

    public void setVideoStatsListener(VideoStatsListener listener) {
        this.videoStatsListener = listener;
    }

    /** The remote video; empty, as no video is carried here. */
    public View getView() {
        if (view == null) {
            view = new View(context);
        }
        return view;
    }
}
