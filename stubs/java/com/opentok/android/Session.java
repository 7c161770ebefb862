/*
 * Stand-in for the OpenTok Android SDK (com.opentok.android). The served 2.15.3 AAR needs
 * com.opentok.android.v3 (opentok-android-sdk-v3 3.0.3), which no registry serves, so its
 * sessions cannot be built here. This stand-in keeps the members the app calls: sessions with
 * the same session id on this machine form one room; connecting, publishing and subscribing
 * report the listener callbacks on the main thread. It carries no audio or video.
 */
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sessions meet only through the static room map, so only sessions in the same process with the
 * same session id see each other's streams; OpenTok clients meet through its servers, across
 * devices.
 */
public class Session {

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }

    /** Connected sessions by session id: one room per id. */
    private static final Map<String, List<Session>> ROOMS = new HashMap<>();
    private static final long STATS_INTERVAL_MS = 1000;
    private static int streamCount = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String sessionId;
    private final List<PublisherKit> publishers = new ArrayList<>();
    private final List<SubscriberKit> subscribers = new ArrayList<>();
    private SessionListener sessionListener;
    private boolean connected;
    private boolean paused;

    /**
     * The context and API key are dropped, and any non-empty token connects, whereas OpenTok's
     * servers check the token against the key and session id.
     */
    Session(Context context, String apiKey, String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        this.sessionListener = listener;
    }

    public void connect(String token) {
        handler.post(() -> {
            if (connected) {
                return;
            }
            if (token == null || token.isEmpty() || sessionId == null) {
                if (sessionListener != null) sessionListener.onError(this, new OpentokError("Invalid session or token"));
                return;
            }
            connected = true;
            List<Session> room = room();
            room.add(this);
            if (sessionListener != null) sessionListener.onConnected(this);
            for (Session other : new ArrayList<>(room)) {
                if (other == this) continue;
                for (PublisherKit publisher : other.publishers) {
                    if (sessionListener != null) sessionListener.onStreamReceived(this, publisher.stream);
                }
            }
        });
    }

    public void disconnect() {
        handler.post(() -> {
            if (!connected) {
                return;
            }
            for (PublisherKit publisher : new ArrayList<>(publishers)) {
                unpublishNow(publisher);
            }
            for (SubscriberKit subscriber : new ArrayList<>(subscribers)) {
                unsubscribe(subscriber);
            }
            connected = false;
            room().remove(this);
            if (sessionListener != null) sessionListener.onDisconnected(this);
        });
    }

    public void publish(PublisherKit publisher) {
        handler.post(() -> {
            if (!connected) {
                if (publisher.publisherListener != null) publisher.publisherListener.onError(publisher, new OpentokError("Session not connected"));
                return;
            }
            publisher.session = this;
            publisher.stream = new Stream(sessionId + "-stream-" + (++streamCount), this);
            publishers.add(publisher);
            publisher.startCapturing();
            if (publisher.publisherListener != null) publisher.publisherListener.onStreamCreated(publisher, publisher.stream);
            for (Session other : new ArrayList<>(room())) {
                if (other != this && other.sessionListener != null) other.sessionListener.onStreamReceived(other, publisher.stream);
            }
        });
    }

    public void unpublish(PublisherKit publisher) {
        handler.post(() -> unpublishNow(publisher));
    }

    private void unpublishNow(PublisherKit publisher) {
        if (!publishers.remove(publisher)) {
            return;
        }
        for (Session other : new ArrayList<>(room())) {
            if (other != this && other.sessionListener != null) other.sessionListener.onStreamDropped(other, publisher.stream);
            for (SubscriberKit subscriber : new ArrayList<>(other.subscribers)) {
                if (subscriber.getStream() == publisher.stream) other.unsubscribe(subscriber);
            }
        }
        for (SubscriberKit subscriber : new ArrayList<>(subscribers)) {
            if (subscriber.getStream() == publisher.stream) unsubscribe(subscriber);
        }
        if (publisher.publisherListener != null) publisher.publisherListener.onStreamDestroyed(publisher, publisher.stream);
    }

    /**
     * Subscribes to a stream of this room. Video statistics are reported every second: no video is
     * carried, so no bytes or packets are ever received.
     */
    public void subscribe(SubscriberKit subscriber) {
        handler.post(() -> {
            if (!connected || subscriber.getStream() == null || !room().contains(subscriber.getStream().session)) {
                if (subscriber.subscriberListener != null) subscriber.subscriberListener.onError(subscriber, new OpentokError("Stream not available"));
                return;
            }
            subscriber.session = this;
            subscribers.add(subscriber);
            if (subscriber.subscriberListener != null) subscriber.subscriberListener.onConnected(subscriber);
            handler.postDelayed(new StatsReport(subscriber), STATS_INTERVAL_MS);
        });
    }

    public void unsubscribe(SubscriberKit subscriber) {
        if (subscribers.remove(subscriber)) {
            subscriber.session = null;
            if (subscriber.subscriberListener != null) subscriber.subscriberListener.onDisconnected(subscriber);
        }
    }

    /**
     * Pausing only halts the stats reports here; OpenTok's onPause pauses the video of the
     * session's publishers and subscribers.
     */
    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    private List<Session> room() {
        List<Session> room = ROOMS.get(sessionId);
        if (room == null) {
            room = new ArrayList<>();
            ROOMS.put(sessionId, room);
        }
        return room;
    }

    private class StatsReport implements Runnable {
        private final SubscriberKit subscriber;

        StatsReport(SubscriberKit subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void run() {
            if (!subscribers.contains(subscriber)) {
                return;
            }
            if (!paused && subscriber.videoStatsListener != null) {
                SubscriberKit.SubscriberVideoStats stats = new SubscriberKit.SubscriberVideoStats();
                stats.timeStamp = System.currentTimeMillis();
                subscriber.videoStatsListener.onVideoStats(subscriber, stats);
            }
            handler.postDelayed(this, STATS_INTERVAL_MS);
        }
    }
}
