/*
 * Runs one video call through an OpenTok session. connect builds and connects the session, and
 * onConnected reports it to the callback; startTransmitting then publishes a CustomVideoCapturer,
 * which does nothing until connect has created a session. onStreamReceived subscribes to the first
 * remote stream and puts its view into the callback's subscription frame. Teardown happens either
 * in finishSession, which is silent, or in onDisconnected, which notifies the callback. The camera
 * and flash controls forward to the capturer and do nothing before transmitting starts.
 */
package de.dallavex.identityvideo;

import android.content.Context;
import android.view.ViewGroup;

import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;

import de.dallavex.identityvideo.network.UrlConfig;
import de.dallavex.identityvideo.sdk.CustomVideoCapturer;

/**
 * The video call with the agent: connects the OpenTok session, publishes the own camera through
 * CustomVideoCapturer and shows the agent's stream in the callback's subscription frame.
 */
public class TokBoxManager implements Session.SessionListener, PublisherKit.PublisherListener {

    /**
     * Application context, so the manager holds no activity; it is used for the capturer,
     * publisher and subscriber.
     */
    private final Context context;
    private final ItokBoxCallback callback;

    /**
     * Set from connect until finishSession or onDisconnected; while set, further connect calls are
     * ignored.
     */
    private Session session;
    private Publisher publisher;
    private Subscriber subscriber;
    private CustomVideoCapturer capturer;

    public TokBoxManager(Context context, ItokBoxCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    public void connect(Context context, String sessionId, String token) {
        if (session != null) {
            return;
        }
        // The session uses the context passed in here, not the stored application context, and the
        // API key from UrlConfig.
        session = new Session.Builder(context, UrlConfig.getTokBoxApiKey(), sessionId).build();
        // The listener is attached before connecting so onConnected cannot be missed.
        session.setSessionListener(this);
        session.connect(token);
    }

    /**
     * Publishes the own camera into the session and shows its preview in ownPreview; every camera
     * frame also goes to the processor.
     */
    public void startTransmitting(ViewGroup ownPreview, CustomVideoCapturer.ImageProcessor processor) {
        // Returns when there is no session yet or a publisher already exists, so calling it twice
        // publishes once.
        if (session == null || publisher != null) {
            return;
        }
        capturer = new CustomVideoCapturer(context, processor);
        publisher = new Publisher.Builder(context).capturer(capturer).build();
        publisher.setPublisherListener(this);
        // The preview view is attached before publishing, so the own picture shows as soon as
        // capture starts.
        ownPreview.addView(publisher.getView());
        session.publish(publisher);
    }

    public boolean isFrontCam() {
        // Reports front while nothing is transmitting, which is the camera a new capturer starts
        // with.
        return capturer == null || capturer.isFrontCamera();
    }

    public void swapCamera() {
        if (capturer != null) {
            capturer.cycleCamera();
        }
    }

    /**
     * One cycle moves to the next camera index; on a device with one front and one back camera,
     * that is the back camera.
     */
    public void swapCameraToBack() {
        if (isFrontCam()) {
            swapCamera();
        }
    }

    public void swapCameraToFront() {
        if (!isFrontCam()) {
            swapCamera();
        }
    }

    /**
     * On the front camera the capturer stores the flash as off, so toggling there leaves it off.
     */
    public void toggleFlashLight() {
        if (capturer != null) {
            capturer.setFlashLight(!capturer.isFlashLightOn());
        }
    }

    public void toggleFlashLight(boolean on) {
        if (capturer != null) {
            capturer.setFlashLight(on);
        }
    }

    /**
     * Forwards the activity's pause to the session; it does nothing without a session.
     */
    public void pause() {
        if (session != null) {
            session.onPause();
        }
    }

    public void resume() {
        if (session != null) {
            session.onResume();
        }
    }

    /**
     * Ends the call from this side. The callback is not told about the disconnection it asked
     * for; onTokBoxDisconnected reports only a session that ended on its own.
     */
    public void finishSession() {
        if (session != null) {
            if (publisher != null) {
                session.unpublish(publisher);
                publisher.destroy();
                publisher = null;
            }
            if (subscriber != null) {
                callback.getSubscriptionFrame().removeView(subscriber.getView());
                subscriber = null;
            }
            // Clearing the listener before disconnecting is what keeps onDisconnected, and its
            // callback, from running for this disconnect.
            session.setSessionListener(null);
            session.disconnect();
            session = null;
        }
    }

    @Override
    public void onConnected(Session session) {
        callback.onTokBoxConnected();
    }

    @Override
    public void onDisconnected(Session session) {
        // The session ended on its own, so all call state is dropped and a later connect can start
        // over.
        this.session = null;
        if (publisher != null) {
            publisher.destroy();
            publisher = null;
        }
        capturer = null;
        if (subscriber != null) {
            callback.getSubscriptionFrame().removeView(subscriber.getView());
            subscriber = null;
        }
        callback.onTokBoxDisconnected();
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        // Only one remote stream is shown; any stream that arrives while one is subscribed is
        // ignored.
        if (subscriber != null) {
            return;
        }
        subscriber = new Subscriber.Builder(context, stream).build();
        session.subscribe(subscriber);
        callback.getSubscriptionFrame().addView(subscriber.getView());
        // The callback hears of the connection only once the agent's view is in the frame.
        callback.onTokBoxConnectionCreated();
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        // Compares by identity, so a dropped stream that is not the subscribed one leaves the view
        // in place.
        if (subscriber != null && subscriber.getStream() == stream) {
            callback.getSubscriptionFrame().removeView(subscriber.getView());
            subscriber = null;
        }
    }

    @Override
    public void onError(Session session, OpentokError error) {
        // Session errors and publisher errors both reach the callback as a plain Exception
        // carrying only the OpenTok message.
        callback.onTokBoxError(new Exception(error.getMessage()));
    }

    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
    }

    @Override
    public void onError(PublisherKit publisherKit, OpentokError error) {
        callback.onTokBoxError(new Exception(error.getMessage()));
    }
}
