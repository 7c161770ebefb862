/*
 * Keeps one Pusher connection subscribed to a private channel and turns its chat_message events
 * into ChatMessage objects for a single registered callback. getInstance creates the singleton or
 * swaps in a new non-null callback, and connect builds the Pusher client on first use through
 * setMode, then reconciles the connection's current state with the requested channel.
 * Subscription, event and authentication callbacks are posted through a Handler created in the
 * constructor, so they run on the looper of the thread that first created the instance. onError
 * instead calls the callback directly on the library's thread. disconnect closes the connection
 * and builds a fresh client for the next connect.
 */
package de.dallavex.identityvideo.activity.chat;

import android.os.Handler;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpAuthorizer;

import de.dallavex.identityvideo.network.UrlConfig;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PusherChatManager implements ConnectionEventListener, PrivateChannelEventListener {

    private static final String TAG = PusherChatManager.class.getSimpleName();

    /**
     * The only event name subscribed to and the only one onEvent forwards.
     */
    private static final String EVENT_CHAT_MESSAGE = "chat_message";

    private static final String RESPONSE_KEY_MESSAGE = "message";

    private static final String RESPONSE_KEY_DATE = "published";

    private static final String RESPONSE_KEY_CHAT_SIDE = "chat_side";

    private static final String RESPONSE_KEY_IMAGE = "image";

    private static final String RESPONSE_KEY_IMAGE_URL = "url";

    private static final String RESPONSE_KEY_ACTOR = "actor";

    private static final String RESPONSE_VALUE_AGENT = "agent";

    private static final String RESPONSE_VALUE_CLIENT = "client";

    private static PusherChatManager mInstance;

    private PusherChatCallback mCallback;

    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that first
     * called getInstance, and that thread must have a looper.
     */
    private Handler mHandler;

    private Pusher mPusher = null;

    private ConnectionState mConnectionState = null;

    /**
     * Channel subscribed by the last connect; connect compares against it to decide whether a
     * resubscribe is needed.
     */
    private String mChannelName;

    private String[] events = new String[] { EVENT_CHAT_MESSAGE };

    private PusherChatManager(PusherChatCallback callback) {
        mCallback = callback;
        mHandler = new Handler();
    }

    /**
     * Requires message, published, chat_side and actor.image.url; any missing key throws, is
     * caught, and yields null. Only a chat_side of "agent" produces a message, so client-side
     * payloads also return null.
     */
    private ChatMessage convertChatMessage(String json) {
        ChatMessage message = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            String messageText = jsonObject.getString(RESPONSE_KEY_MESSAGE);
            String date = jsonObject.getString(RESPONSE_KEY_DATE);
            String side = jsonObject.getString(RESPONSE_KEY_CHAT_SIDE);
            String url =
                    jsonObject
                            .getJSONObject(RESPONSE_KEY_ACTOR)
                            .getJSONObject(RESPONSE_KEY_IMAGE)
                            .getString(RESPONSE_KEY_IMAGE_URL);
            if (RESPONSE_VALUE_AGENT.equals(side)) {
                message = new ChatMessage(messageText, parseJsonDate(date), ChatMessage.TYPE_AGENT, url);
            }
        } catch (JSONException ignored) {
        }
        return message;
    }

    /**
     * The first call fixes the instance; later calls replace the callback only when it is
     * non-null, so passing null keeps the previous one.
     */
    public static PusherChatManager getInstance(PusherChatCallback callback) {
        if (mInstance == null) {
            mInstance = new PusherChatManager(callback);
        } else {
            if (callback != null) {
                mInstance.setmCallback(callback);
            }
        }
        return mInstance;
    }

    /**
     * Reads a timestamp with milliseconds and no zone part, interpreted in the device's default
     * time zone; when parsing fails, the current time is returned instead.
     */
    private Date parseJsonDate(String date) {
        Date parsed = new Date();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale
                .getDefault());
        try {
            parsed= format.parse(date);
        } catch (ParseException ignored) {
        }
        return parsed;
    }

    /**
     * DISCONNECTING drops the old channel, then reconnects and subscribes to the new one.
     * CONNECTED or CONNECTING reconnects only when the channel name differs, so the same name is a
     * no-op. DISCONNECTED simply connects and subscribes. Any other state, such as reconnecting,
     * does nothing.
     */
    public void connect(String channelName) throws Exception {
        if (mPusher == null) {
            setMode();
        }
        switch (mPusher.getConnection().getState()) {
            case DISCONNECTING:
                mPusher.unsubscribe(mChannelName);
                mChannelName = channelName;
                mPusher.connect(this);
                mPusher.subscribePrivate(mChannelName, this, events);
                break;
            case CONNECTED:
            case CONNECTING:
                if (!mChannelName.equals(channelName)) {
                    mPusher.unsubscribe(mChannelName);
                    mPusher.disconnect();
                    mChannelName = channelName;
                    mPusher.connect(this);
                    mPusher.subscribePrivate(mChannelName, this, events);
                }
                break;
            case DISCONNECTED:
                mChannelName = channelName;
                mPusher.connect(this);
                mPusher.subscribePrivate(channelName, this, events);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilding the client right after disconnecting means the next connect starts on a new
     * Pusher instance rather than the closed one.
     */
    public void disconnect() {
        if (mPusher != null) {
            mPusher.disconnect();
            setMode();
        }
    }

    @Override
    public void onConnectionStateChange(ConnectionStateChange change) {
        mConnectionState = change.getCurrentState();
    }

    @Override
    public void onError(String message, String code, Exception e) {
        if (mCallback != null) mCallback.onPusherChatError(message, code, e);
    }

    @Override
    public void onEvent(PusherEvent pusherEvent) {
        // Only chat_message events are forwarded, converted on the handler's thread; the callback
        // receives null whenever convertChatMessage returns no message.
        if (EVENT_CHAT_MESSAGE.equals(pusherEvent.getEventName())) mHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onChatMessageReceived(convertChatMessage(pusherEvent.getData()));
                    }
                }
        );
    }

    @Override
    public void onSubscriptionSucceeded(String channelName) {
        mHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onPusherChatChannelConnected(channelName);
                    }
                }
        );
    }

    /**
     * Builds a TLS client whose private-channel auth goes to the "pusher/auth" path of the
     * endpoint URL, lets UrlConfig apply further options, and replaces mPusher with the new
     * client.
     */
    public void setMode() {
        String authUrl = UrlConfig.Vos.getEndpointUrl() + "pusher/auth";
        PusherOptions options = new PusherOptions();
        options.setUseTLS(true);
        options.setAuthorizer(new HttpAuthorizer(authUrl));
        UrlConfig.applyPusherSetting(options);
        mPusher = new Pusher(UrlConfig.getPublicApiKey(), options);
    }

    @Override
    public void onAuthenticationFailure(String message, Exception e) {
        mHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onPusherChatChannelAuthenticationFailure(message, e);
                    }
                }
        );
    }

    public void setmCallback(PusherChatCallback mCallback) {
        this.mCallback = mCallback;
    }

    public interface PusherChatCallback {
        void onPusherChatChannelConnected(String channelName);

        void onPusherChatChannelAuthenticationFailure(String message, Exception e);

        void onPusherChatError(String message, String code, Exception e);

        void onChatMessageReceived(ChatMessage message);
    }
}
