/*
 * One Pusher client is built on the first connect, with TLS on and an HTTP authorizer at the Vos
 * endpoint's pusher/auth path. It subscribes to a private channel for the seven names in EVENTS.
 * Connection, subscription, authentication and error reports are posted to the main looper and
 * forwarded to PusherCallback. Each event's data is parsed as JSON, then dispatch maps its name to
 * one callback; parse failures in either stage go to onPusherError with the event name as the
 * code. disconnect drops the client, so the next connect builds a new one.
 */
package de.dallavex.identityvideo;

import android.os.Handler;
import android.os.Looper;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpAuthorizer;

import de.dallavex.identityvideo.network.UrlConfig;
import de.dallavex.identityvideo.view.instruction.InstructionStep;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens on the identification's private progress channel, where the agent's steps arrive, and
 * hands each event to the callback on the main thread.
 */
public class PusherManager implements ConnectionEventListener, PrivateChannelEventListener {

    /**
     * These are the names as sent on the channel; dispatch switches on these exact strings.
     */
    static final String EVENT_INSTRUCTION = "instruction";
    static final String EVENT_SECOND_INSTRUCTION = "second_instruction";
    static final String EVENT_TAN_INSTRUCTION = "tan_instruction";
    static final String EVENT_USER_DATA_CONFIRMATION = "user_data_confirmation";
    static final String EVENT_TAKE_SCREENSHOT = "take_screenshot";
    static final String EVENT_TAN_RESULT = "tan_result";
    static final String EVENT_VERIFICATION_RESULT = "verification_result";

    /**
     * subscribePrivate binds only these events, and dispatch ignores any other name.
     */
    private static final String[] EVENTS = {EVENT_INSTRUCTION, EVENT_SECOND_INSTRUCTION, EVENT_TAN_INSTRUCTION,
            EVENT_USER_DATA_CONFIRMATION, EVENT_TAKE_SCREENSHOT, EVENT_TAN_RESULT, EVENT_VERIFICATION_RESULT};

    /**
     * Every callback is posted here, so PusherCallback runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PusherCallback callback;
    private Pusher pusher;
    /**
     * The last channel passed to connect, kept so that a later call with a different name
     * unsubscribes it first.
     */
    private String channelName;

    public PusherManager(PusherCallback callback) {
        this.callback = callback;
    }

    /**
     * Example: when subscribed to A, connect(B) unsubscribes A and subscribes B. Calling
     * connect(A) twice subscribes only once, since getPrivateChannel then finds the channel.
     */
    public void connect(String channelName) {
        if (pusher == null) {
            PusherOptions options = new PusherOptions();
            options.setUseTLS(true);
            options.setAuthorizer(new HttpAuthorizer(UrlConfig.Vos.getEndpointUrl() + "pusher/auth"));
            // Receives the options after TLS and the authorizer are set, and before the client is
            // built from them.
            UrlConfig.applyPusherSetting(options);
            pusher = new Pusher(UrlConfig.getPublicApiKey(), options);
        }
        if (this.channelName != null && !this.channelName.equals(channelName)) {
            pusher.unsubscribe(this.channelName);
        }
        this.channelName = channelName;
        // ConnectionState.ALL reports every state change, but onConnectionStateChange acts only on
        // DISCONNECTED.
        pusher.connect(this, ConnectionState.ALL);
        if (pusher.getPrivateChannel(channelName) == null) {
            pusher.subscribePrivate(channelName, this, EVENTS);
        }
    }

    /**
     * channelName is kept, so a later connect with the same name subscribes again on the new
     * client.
     */
    public void disconnect() {
        if (pusher != null) {
            pusher.disconnect();
            pusher = null;
        }
    }

    @Override
    public void onConnectionStateChange(ConnectionStateChange change) {
        if (change.getCurrentState() == ConnectionState.DISCONNECTED) {
            handler.post(callback::onPusherDisconnected);
        }
    }

    @Override
    public void onError(String message, String code, Exception e) {
        handler.post(() -> callback.onPusherError(message, code, e));
    }

    @Override
    public void onSubscriptionSucceeded(String channelName) {
        handler.post(() -> callback.onPusherChannelConnected(channelName));
    }

    @Override
    public void onAuthenticationFailure(String message, Exception e) {
        handler.post(() -> callback.onPusherChannelAuthenticationFailure(message, e));
    }

    /**
     * Parsing runs on the client's thread, so malformed data fails at once; missing fields fail
     * later, inside the posted dispatch.
     */
    @Override
    public void onEvent(PusherEvent event) {
        final String name = event.getEventName();
        final JSONObject data;
        try {
            data = new JSONObject(event.getData());
        } catch (JSONException e) {
            handler.post(() -> callback.onPusherError(e.getMessage(), name, e));
            return;
        }
        handler.post(() -> {
            try {
                dispatch(name, data);
            } catch (JSONException e) {
                callback.onPusherError(e.getMessage(), name, e);
            }
        });
    }

    /**
     * getString, getLong and getBoolean throw JSONException on a missing or mistyped field, and
     * the caller reports it through onPusherError. Second and TAN instructions share one parser.
     */
    private void dispatch(String name, JSONObject data) throws JSONException {
        switch (name) {
            case EVENT_INSTRUCTION:
                callback.onPusherInstruction(InstructionStep.parseInstruction(data));
                break;
            case EVENT_SECOND_INSTRUCTION:
                callback.onShowSecondInstruction(InstructionStep.parseSecondOrTanInstruction(data));
                break;
            case EVENT_TAN_INSTRUCTION:
                callback.onShowTanInstruction(InstructionStep.parseSecondOrTanInstruction(data));
                break;
            case EVENT_USER_DATA_CONFIRMATION:
                callback.onShowUserDataConfirmation(data);
                break;
            case EVENT_TAKE_SCREENSHOT:
                // session_id is read with optString and so may be absent; the other three fields
                // are required.
                callback.onTakeScreenshot(data.getString("identification_hash"), data.getString("type"),
                        data.getLong("index"), data.optString("session_id"));
                break;
            case EVENT_TAN_RESULT:
                callback.onTanResult(data.getBoolean("success"));
                break;
            case EVENT_VERIFICATION_RESULT:
                callback.onUserVerificationResult(data.getBoolean("verified"));
                break;
            default:
                break;
        }
    }

    /**
     * Every method is invoked on the main thread through the handler.
     */
    public interface PusherCallback {
        void onPusherChannelConnected(String channelName);

        void onPusherChannelAuthenticationFailure(String message, Exception e);

        void onPusherDisconnected();

        void onPusherError(String message, String code, Exception e);

        void onPusherInstruction(InstructionStep instructionStep);

        void onShowSecondInstruction(InstructionStep instructionStep);

        void onShowTanInstruction(InstructionStep instructionStep);

        void onShowUserDataConfirmation(JSONObject data);

        void onTakeScreenshot(String identityHash, String typeFront, long index, String name);

        void onTanResult(boolean isSuccessful);

        void onUserVerificationResult(boolean verified);
    }
}
