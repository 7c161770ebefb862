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

public class PublisherKit {

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    protected final Context context;
    protected final BaseVideoCapturer capturer;
    protected PublisherListener publisherListener;
    protected Session session;
    Stream stream;
    private View view;

    PublisherKit(Context context, BaseVideoCapturer capturer) {
        this.context = context;
        this.capturer = capturer;
    }

    public void setPublisherListener(PublisherListener listener) {
        this.publisherListener = listener;
    }

    public Session getSession() {
        return session;
    }

    public Stream getStream() {
        return stream;
    }

    /** The own preview; empty, as no video is captured here. */
    public View getView() {
        if (view == null) {
            view = new View(context);
        }
        return view;
    }

    public void destroy() {
        if (capturer != null) {
            capturer.stopCapture();
            capturer.destroy();
        }
    }

    void startCapturing() {
        if (capturer != null) {
            capturer.init();
            capturer.startCapture();
        }
    }
}
