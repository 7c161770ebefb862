/*
 * Stand-in for the AI auto-ident service's session socket (the SDK's WebSocketConnection, setting
 * "valvidex.ws.url"), which can't be had here. Written from what the SDK sends and reads: each
 * binary message is a MessagePack map {id, command, version, token, data, state}; the answer is the
 * map of the same command {id, command, version, token, data, next_state}, or {"error": ...}, which
 * the SDK takes for a failed session. "data" is sent only where the command's answer has data of its
 * own (FINISH): the SDK reads the others' data as its bare DataPayload type and drops the answer. A session is opened at ws/<session key> for a key that
 * IdentServer handed out; it runs through its order's steps (IdentServer.Order.steps): each request
 * is answered with the step after the state it was sent in. Reaching FINISHED marks the order
 * "success", reaching PROCESS_FAILED (sent as an error) marks it "fail". Java-WebSocket's server does
 * the websocket part.
 */
package de.dallavex.standin;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.msgpack.jackson.dataformat.MessagePackFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class IdentSocket extends WebSocketServer {

    private static final ObjectMapper MAPPER = new ObjectMapper(new MessagePackFactory());

    private final IdentServer server;
    private final CountDownLatch started = new CountDownLatch(1);
    /** Every request as "COMMAND state" (the state it was sent in), with its data, in arrival order. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    public final List<Map<?, ?>> receivedData = new CopyOnWriteArrayList<>();

    public IdentSocket(IdentServer server) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.server = server;
        setReuseAddr(true);
    }

    /** Starts, waits until it listens and points the SDK's session socket at it. */
    public void startAndWait() throws InterruptedException {
        start();
        started.await(10, TimeUnit.SECONDS);
        System.setProperty("valvidex.ws.url", "ws://" + getAddress().getHostString() + ":" + getPort() + "/ws/");
    }

    public void shutdown() throws InterruptedException {
        System.clearProperty("valvidex.ws.url");
        stop(1000);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        String sessionKey = path.substring(path.lastIndexOf('/') + 1);
        IdentServer.Order order = server.orderOfSession(sessionKey);
        if (order == null) {
            socket.close(4404, "no such session");
        } else {
            socket.setAttachment(order);
        }
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        socket.close(1003, "binary only");
    }

    @Override
    public void onMessage(WebSocket socket, ByteBuffer bytes) {
        IdentServer.Order order = socket.getAttachment();
        try {
            byte[] packed = new byte[bytes.remaining()];
            bytes.get(packed);
            Map<?, ?> request = MAPPER.readValue(packed, Map.class);
            String command = String.valueOf(request.get("command"));
            Object state = request.get("state");
            Map<?, ?> data = request.get("data") instanceof Map ? (Map<?, ?>) request.get("data") : new HashMap<>();
            received.add(command + " " + state);
            receivedData.add(data);
            String next = order.nextStep(command, state == null ? null : state.toString(), data);
            Map<String, Object> answer = new HashMap<>();
            if ("PROCESS_FAILED".equals(next)) {
                order.status = "fail";
                answer.put("error", "The identification could not be completed.");
            } else {
                if ("FINISHED".equals(next)) {
                    order.status = "success";
                }
                answer.put("id", request.get("id"));
                answer.put("command", command);
                answer.put("version", request.get("version"));
                answer.put("token", request.get("token"));
                Map<String, Object> answerData = order.answerData(command, data);
                if (!answerData.isEmpty()) {
                    answer.put("data", answerData);
                }
                answer.put("next_state", next);
                List<Map<String, Object>> feedback = order.feedback(command, data);
                if (!feedback.isEmpty()) {
                    answer.put("feedbackMessages", feedback);
                }
            }
            socket.send(MAPPER.writeValueAsBytes(answer));
        } catch (IOException e) {
            socket.close(1007, "not MessagePack");
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
    }
}
