/*
 * Stand-in for the Pusher channels service that the identification vendor's agent desk talks to
 * the app through (progress, chat and presence channels). It speaks the Pusher websocket protocol
 * on this machine (Java-WebSocket's server does the websocket part): connection, subscription to
 * public, private and presence channels (private and presence subscriptions must carry the
 * signature that sign() gives, which IdentServer hands out at pusher/auth), ping, and events that
 * trigger() sends to a channel's subscribers. start() sets UrlConfig.PUSHER_SETTING.
 */
package de.dallavex.standin;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PusherServer extends WebSocketServer {

    private final String secret = UUID.randomUUID().toString();
    private final AtomicInteger sockets = new AtomicInteger();
    private final Map<WebSocket, String> socketIds = new ConcurrentHashMap<>();
    private final Map<String, Set<WebSocket>> channels = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    public PusherServer() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
    }

    /** Starts and waits until it listens; points the SDK's Pusher clients at it. */
    public void startAndWait() throws InterruptedException {
        start();
        started.await(10, TimeUnit.SECONDS);
        System.setProperty("dallavex.pusher", getAddress().getHostString() + ":" + getPort());
    }

    public void shutdown() throws InterruptedException {
        System.clearProperty("dallavex.pusher");
        stop(1000);
    }

    /** The signature a private or presence subscription must carry: HMAC-SHA256 of socket id and channel. */
    public String sign(String socketId, String channel, String channelData) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String text = socketId + ":" + channel + (channelData == null ? "" : ":" + channelData);
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean hasSubscribers(String channel) {
        Set<WebSocket> subscribers = channels.get(channel);
        return subscribers != null && !subscribers.isEmpty();
    }

    /** Sends an event with its JSON data to every subscriber of the channel. */
    public void trigger(String channel, String event, JSONObject data) {
        Set<WebSocket> subscribers = channels.get(channel);
        if (subscribers == null) {
            return;
        }
        String message = message(event, channel, data.toString());
        for (WebSocket socket : subscribers) {
            socket.send(message);
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        String socketId = sockets.incrementAndGet() + "." + sockets.get();
        socketIds.put(socket, socketId);
        try {
            socket.send(message("pusher:connection_established", null,
                    new JSONObject().put("socket_id", socketId).put("activity_timeout", 120).toString()));
        } catch (JSONException e) {
            socket.close();
        }
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        try {
            JSONObject message = new JSONObject(text);
            String event = message.optString("event");
            Object raw = message.opt("data");
            JSONObject data = raw instanceof JSONObject ? (JSONObject) raw
                    : raw instanceof String && !((String) raw).isEmpty() ? new JSONObject((String) raw) : new JSONObject();
            switch (event) {
                case "pusher:ping":
                    socket.send(message("pusher:pong", null, "{}"));
                    break;
                case "pusher:subscribe":
                    subscribe(socket, data);
                    break;
                case "pusher:unsubscribe":
                    Set<WebSocket> subscribers = channels.get(data.optString("channel"));
                    if (subscribers != null) subscribers.remove(socket);
                    break;
                // Client events (names starting with "client-") on private and presence channels
                // are dropped here, along with every other unknown event; Pusher passes client
                // events on to the channel's other subscribers.
                default:
                    break;
            }
        } catch (JSONException e) {
            socket.send(message("pusher:error", null, "{\"code\":4200,\"message\":\"Bad message\"}"));
        }
    }

    private void subscribe(WebSocket socket, JSONObject data) throws JSONException {
        String channel = data.optString("channel");
        String channelData = data.has("channel_data") ? data.optString("channel_data") : null;
        boolean needsAuth = channel.startsWith("private-") || channel.startsWith("presence-");
        if (needsAuth) {
            String auth = data.optString("auth");
            String signature = auth.substring(auth.indexOf(':') + 1);
            if (!signature.equals(sign(socketIds.get(socket), channel, channelData))) {
                socket.send(message("pusher:error", null, "{\"code\":4009,\"message\":\"Invalid signature\"}"));
                return;
            }
        }
        channels.computeIfAbsent(channel, c -> ConcurrentHashMap.newKeySet()).add(socket);
        // The presence answer here always lists no members, with count 0, and no member_added or
        // member_removed event is ever sent; Pusher lists the channel's members, the new
        // subscriber among them, and tells the other subscribers when a member joins or leaves.
        String succeeded = channel.startsWith("presence-")
                ? new JSONObject().put("presence", new JSONObject().put("ids", new org.json.JSONArray())
                        .put("hash", new JSONObject()).put("count", 0)).toString()
                : "{}";
        socket.send(message("pusher_internal:subscription_succeeded", channel, succeeded));
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        socketIds.remove(socket);
        for (Set<WebSocket> subscribers : channels.values()) {
            subscribers.remove(socket);
        }
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
    }

    private static String message(String event, String channel, String data) {
        try {
            JSONObject message = new JSONObject().put("event", event).put("data", data);
            if (channel != null) {
                message.put("channel", channel);
            }
            return message.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
