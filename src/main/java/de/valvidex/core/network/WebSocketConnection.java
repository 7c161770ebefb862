/*
 * Keeps one OkHttp WebSocket for a session id and sends MessagePack-packed requests over it.
 * connect opens the socket at the configured base URL with the session id appended. The socket
 * callbacks set the connecting and connected flags, and they pass binary messages on to the
 * Listener. send stores the request and its state before it checks the socket, so both are kept
 * even when nothing goes out. A failure clears the flags before reconnectAction runs, so a connect
 * call made by that action gets past the guard.
 */
package de.valvidex.core.network;

import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.Platform;
import de.valvidex.ai.websocket.SecurityFeatureRequest;
import de.valvidex.ai.websocket.DeviceFeature;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.StartRequest;
import de.valvidex.ai.websocket.core.WebSocketRequest;
import de.valvidex.ai.websocket.messagepack.MessagePackHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * The session socket: one WebSocket per ident session, carrying MessagePack requests and
 * responses. The host of the socket comes from the setting "valvidex.ws.url".
 */
public final class WebSocketConnection {
    public static String baseUrl = System.getProperty("valvidex.ws.url", "ws://localhost:8080/ws/");

    /**
     * Receives what arrives on the socket.
     */
    public interface Listener {
        /**
         * Called from the socket's callback thread, after the flags show the socket as open.
         */
        void onConnected();

        /**
         * Only binary frames arrive here, because text frames are not handled.
         */
        void onMessage(byte[] message);
    }

    public final String sessionId;
    public final OkHttpClient client;
    /**
     * incrementAndGet starts from 0, so the first request id is 1.
     */
    public final AtomicInteger requestIds = new AtomicInteger(0);
    public volatile WebSocket socket;
    public volatile boolean connected;
    public volatile boolean connecting;
    public Listener listener;
    /**
     * Runs only after a failure, not after a normal close.
     */
    public Runnable reconnectAction;
    /**
     * Set by every non-null send, even one that the socket never takes.
     */
    public WebSocketRequest<?> lastRequest;
    public SessionState lastState;

    public WebSocketConnection(String sessionId, OkHttpClient client) {
        this.sessionId = sessionId;
        this.client = client;
    }

    public static WebSocketConnection create(String sessionId) {
        // A read timeout of 0 means an idle socket is never timed out, and the 20-second ping
        // keeps it alive.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .pingInterval(20, TimeUnit.SECONDS)
                .build();
        return new WebSocketConnection(sessionId, client);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public int nextRequestId() {
        return requestIds.incrementAndGet();
    }

    public synchronized void connect() {
        // A second call while the socket is opening or open does nothing.
        if (connecting || connected) {
            return;
        }
        connecting = true;
        Request request = new Request.Builder().url(System.getProperty("valvidex.ws.url", baseUrl) + sessionId).build();
        socket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                socket = webSocket; // the listener's first request may come before newWebSocket has returned
                connecting = false;
                connected = true;
                // The listener is null after close, so there is nothing to notify.
                if (listener != null) {
                    listener.onConnected();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                // A local copy means a close between the check and the call cannot leave a null
                // listener.
                Listener current = listener;
                if (current != null) {
                    current.onMessage(bytes.toByteArray());
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                synchronized (WebSocketConnection.this) {
                    // This ignores events from an older socket. After disconnect the field is
                    // null, so the close event of the socket it closed changes nothing.
                    if (socket != webSocket) {
                        return;
                    }
                    connecting = false;
                    connected = false;
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                synchronized (WebSocketConnection.this) {
                    if (socket != webSocket) {
                        return;
                    }
                    connecting = false;
                    connected = false;
                }
                // The flags are cleared first, so a connect call from this action is not rejected
                // as already connecting.
                if (reconnectAction != null) {
                    reconnectAction.run();
                }
            }
        });
    }

    /**
     * Opens the session: the client names its platform and the features it supports.
     */
    public void startSession() {
        // The request lists every DeviceFeature value and gets a fresh id.
        send(new StartRequest(nextRequestId(), sessionId,
                new StartRequest.Data(Platform.ANDROID, Arrays.asList(DeviceFeature.values()))), SessionState.START);
    }

    /**
     * Sends a request, remembered with its state so that it can be sent again. Returns false when
     * the socket is not open or the request cannot be packed.
     */
    public boolean send(WebSocketRequest<?> request, SessionState state) {
        if (request == null) {
            return false;
        }
        // This is stored before the socket check, so a request made while disconnected can still
        // be sent again later.
        lastRequest = request;
        lastState = state;
        WebSocket current = socket;
        if (current == null) {
            return false;
        }
        try {
            // OkHttp returns false when the socket is closing or closed, or when its outgoing
            // buffer is full.
            return current.send(ByteString.of(MessagePackHelper.pack(request)));
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sends one security feature frame with the document's corners.
     */
    public boolean sendFrame(SessionState state, byte[] image, Corners corners, int requestId, long timestamp) {
        // The state goes both into the request and into the remembered lastState.
        return send(new SecurityFeatureRequest(requestId, new SecurityFeatureRequest.Data(image, corners, timestamp),
                sessionId, state), state);
    }

    public void disconnect() {
        WebSocket current = socket;
        if (current != null) {
            // Code 1000 is a normal closure in the WebSocket standard.
            current.close(1000, null);
        }
        // Clearing this at once makes the closed socket's own onClosed fail the current-socket
        // check.
        socket = null;
        connected = false;
        connecting = false;
    }

    public void close() {
        disconnect();
        socket = null;
        // With the listener gone, messages that are still arriving are dropped.
        listener = null;
    }
}
