/*
 * Grades the connection by publishing its own stream to a session, subscribing back to that same
 * stream, and measuring the video it receives. start stores the credentials and calls connect,
 * which resets the measurement fields and opens the session. onConnected then publishes,
 * onStreamCreated subscribes, and each video stats sample goes to handleVideoStats. After more
 * than four seconds of samples, finishTest disconnects and reports ACCEPTABLE, GOOD or BEST. Any
 * session, publisher or subscriber error reports ERROR instead. onDisconnected clears the session,
 * so a later start can connect again.
 */
package de.dallavex.networktest;

import android.content.Context;

import com.opentok.android.AudioDeviceManager;
import com.opentok.android.BaseAudioDevice;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;

class VideoNetworkTest implements Session.SessionListener, PublisherKit.PublisherListener, SubscriberKit.SubscriberListener {

    private Session session;

    private Publisher publisher;
    private Subscriber subscriber;

    private String token;
    private String sessionId;
    private String apiKey;

    private Context context;

    private NetworkTestListener listener;

    private BaseAudioDevice audioDevice;

    /**
     * The fraction of video packets lost in the latest interval. It stays 0 until a second
     * per-second update has an earlier packet count to compare against.
     */
    private double packetLossRatio = 0;
    /**
     * The received video bit rate in bits per second from the latest update, which finishTest
     * compares against its thresholds.
     */
    private long bandwidth = 0;
    private long lastPacketsLost = 0, lastPacketsReceived = 0;
    private double lastTimeStamp = 0;
    private long lastBytesReceived = 0;
    /**
     * The wall-clock second of the first stats sample, where 0 means no sample has arrived yet.
     */
    private long startTime = 0;

    /**
     * Creates a video network test
     * @param context Current app context
     */
    VideoNetworkTest(Context context) {
        this.context = context;
    }

    private void handleVideoStats(SubscriberKit.SubscriberVideoStats stats) {
        if (startTime == 0) {
            startTime = System.currentTimeMillis() / 1000;
        }
        updateBandwidth(stats);
        // Both sides are whole seconds, so the difference first exceeds 4 when it reaches 5. With
        // frequent samples, that is between four and five seconds after the first sample.
        if (System.currentTimeMillis() / 1000 - startTime > 4) {
            finishTest();
        }
    }

    private void finishTest() {
        // Once onDisconnected has cleared the session, later samples report nothing.
        if (session != null) {
            // High loss overrides bandwidth, so 200000 bps with 0.05 loss still gives ACCEPTABLE.
            // Otherwise, below 5000 bps is ACCEPTABLE, 5000 to 149999 is GOOD, and 150000 or more
            // is BEST.
            if (bandwidth < 5000 || packetLossRatio > 0.03) {
                session.disconnect();
                reportResult(NetworkTestController.RESULT_ACCEPTABLE);
            } else if (bandwidth < 150000) {
                session.disconnect();
                reportResult(NetworkTestController.RESULT_GOOD);
            } else {
                session.disconnect();
                reportResult(NetworkTestController.RESULT_BEST);
            }
        }
    }

    private void updateBandwidth(SubscriberKit.SubscriberVideoStats stats) {
        // The first sample only sets the reference timestamp and byte count
        double timestamp = stats.timeStamp / 1000.0;
        if (lastTimeStamp == 0) {
            lastTimeStamp = timestamp;
            lastBytesReceived = stats.videoBytesReceived;
        }
        // Right after the reference is set the difference is 0, so nothing is computed until a
        // sample arrives at least one second later.
        if (timestamp - lastTimeStamp >= 1.f) { // Update every second
            // Packet loss ratio
            if (lastPacketsReceived != 0) {
                long packetsLostDelta = (stats.videoPacketsLost - lastPacketsLost);
                // Lost plus received gives the packets expected in the interval. For example, 3
                // lost and 97 received gives 0.03, which is not above the 0.03 limit in
                // finishTest.
                long packetsTotalDelta =
                        packetsLostDelta + (stats.videoPacketsReceived - lastPacketsReceived);
                // An interval with no packets leaves the previous ratio unchanged instead of
                // dividing by zero.
                if (packetsTotalDelta > 0) {
                    packetLossRatio = (double)packetsLostDelta / packetsTotalDelta;
                }
            }
            lastPacketsLost = stats.videoPacketsLost;
            lastPacketsReceived = stats.videoPacketsReceived;

            // Bandwidth
            long bytesReceivedDelta = stats.videoBytesReceived - lastBytesReceived;
            // Bytes times 8 divided by the elapsed seconds: 25000 bytes over 1.25 s gives 160000
            // bps, which is enough for BEST.
            bandwidth = (long)(8 * bytesReceivedDelta / (timestamp - lastTimeStamp));
            // The timestamp and byte count move forward together, so each rate covers one matching
            // interval.
            lastTimeStamp = timestamp;
            lastBytesReceived = stats.videoBytesReceived;

            new StringBuilder()
                    .append("Video bandwidth (bps): ").append(bandwidth)
                    .append(" Video Bytes received: ").append(stats.videoBytesReceived)
                    .append(" Video packet lost: ").append(stats.videoPacketsLost)
                    .append(" Video packet loss ratio: ").append(packetLossRatio);
        }
    }

    private void reportResult(int result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }

    private void connect() {
        // A start call while a session exists only replaces the credentials and listener, without
        // reconnecting.
        if (session != null) return;

        // Clears the previous run's results, since 0 in startTime and lastTimeStamp marks that no
        // sample has been seen yet.
        packetLossRatio = 0;
        bandwidth = 0;
        lastPacketsLost = 0;
        lastPacketsReceived = 0;
        lastTimeStamp = 0;
        lastBytesReceived = 0;
        startTime = 0;

        AudioConfigurator configurator = new AudioConfigurator(context);
        configurator.setEnabled(true);
        audioDevice = AudioDeviceManager.getAudioDevice();

        // Session events return to this object's SessionListener methods, starting with
        // onConnected.
        session = new Session.Builder(context, apiKey, sessionId).build();
        session.setSessionListener(this);
        session.connect(token);
    }

    private void subscribeToStream(Stream stream) {
        subscriber = new Subscriber.Builder(context, stream).build();
        subscriber.setSubscriberListener(this);
        session.subscribe(subscriber);
        // Stats samples pass through onVideoStats to handleVideoStats, which drives the
        // measurement and the final result.
        subscriber.setVideoStatsListener((subscriberKit, stats) -> onVideoStats(subscriberKit, stats));
    }

    private void unsubscribeFromStream(Stream stream) {
        // The subscriber is cleared only when the destroyed stream is the one it is watching.
        if (subscriber.getStream().equals(stream)) {
            subscriber = null;
        }
    }

    /**
     * Stop and destroy video network test right now
     */
    void stop() {
        if (session != null) {
            try {
                session.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With the listener cleared, reportResult stays silent even if callbacks still arrive
        // after stop.
        listener = null;
    }

    /**
     * Start video network test with OpenTok credentials
     * @param apiKey OpenTok API key
     * @param sessionId OpenTok session ID
     * @param token OpenTok user token
     * @param listener Listener to report test result
     */
    void start(String apiKey, String sessionId, String token, NetworkTestListener listener) {
        this.apiKey = apiKey;
        this.sessionId = sessionId;
        this.token = token;
        this.listener = listener;

        connect();
    }

    // Session
    @Override
    public void onConnected(Session session) {
        // This publisher's listener callbacks lead to onStreamCreated, where the test subscribes
        // to its own stream.
        publisher = new Publisher(context);
        publisher.setPublisherListener(this);
        // With audio fallback off, the publisher keeps sending video in poor conditions instead of
        // switching to audio only, so video stats keep arriving.
        publisher.setAudioFallbackEnabled(false);

        this.session.publish(publisher);
    }

    @Override
    public void onDisconnected(Session session) {
        publisher = null;
        subscriber = null;

        // A null session stops finishTest from reporting again and lets connect open a new
        // session.
        this.session = null;
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
    }

    @Override
    public void onError(Session session, OpentokError opentokError) {
        new StringBuilder().append("Session error: ").append(opentokError.getMessage());
        // An error reports ERROR but leaves the session connected.
        reportResult(NetworkTestController.RESULT_ERROR);
    }

    // Publisher
    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        // Subscribes once, and later stream-created callbacks are ignored while a subscriber
        // exists.
        if (subscriber == null) {
            subscribeToStream(stream);
        }
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        if (subscriber != null) {
            unsubscribeFromStream(stream);
        }
    }

    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        new StringBuilder().append("Publisher error: ").append(opentokError.getMessage());
        reportResult(NetworkTestController.RESULT_ERROR);
    }

    // Subscriber
    @Override
    public void onConnected(SubscriberKit subscriberKit) {
    }

    @Override
    public void onDisconnected(SubscriberKit subscriberKit) {
    }

    @Override
    public void onError(SubscriberKit subscriberKit, OpentokError opentokError) {
        new StringBuilder().append("Subscriber error: ").append(opentokError.getMessage());
        reportResult(NetworkTestController.RESULT_ERROR);
    }

    // Video stats listener
    private void onVideoStats(SubscriberKit subscriberKit, SubscriberKit.SubscriberVideoStats subscriberVideoStats) {
        handleVideoStats(subscriberVideoStats);
    }
}
