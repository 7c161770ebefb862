/*
 * Stand-in for the identification vendor's servers, which can't be had here: the auto-ident REST
 * service (AutoService), the video-ident service (UrlConfig.Vos: identifications, TAN check,
 * confirm, ready) and the mobile API (UrlConfig.Mobile: Translate, changeProcedure). It is a small
 * HTTP server on this machine that keeps its orders and identifications in memory and answers
 * from what it holds. start() sets the setting UrlConfig.SERVER_SETTING so that both SDKs talk to
 * it. startPusher() adds the Pusher stand-in (PusherServer), whose private channels it
 * authorizes at pusher/auth. It also answers the AI auto-ident service's session start
 * (identifications/start, the setting "valvidex.api.url"): an order's ident token opens a session
 * while the order is still open; the session's resources (texts and settings) and its cancellation.
 * The session's socket is IdentSocket (the setting "valvidex.ws.url"), started beside it.
 */
package de.dallavex.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

public class IdentServer {

    /**
     * An auto-ident order. status is what checkStatus answers: "continue", "success" or "fail"; an order still
     * "pending" its AI ident answers 412 (not identified yet).
     */
    public static class Order {
        public final String orderId;
        public final String token;
        public volatile String status;
        public volatile String longcode;
        /**
         * The AI ident session's states after its start, as the socket names them in next_state; by default the
         * session sends its data and finishes. A PROCESS_FAILED step is sent as the server's error.
         */
        public final List<String> steps = new CopyOnWriteArrayList<>(List.of("PROCESSING_DATA", "FINISHED"));
        private int step = -1;

        /** The step after the state a request was sent in; a request sent in no state goes one step on. */
        synchronized String nextStep(String command, String state, Map<?, ?> data) {
            step = "START".equals(command) ? 0 : steps.contains(state) ? steps.indexOf(state) + 1 : step + 1;
            return step < steps.size() ? steps.get(step) : "PROCESS_FAILED";
        }

        /** The face images the session sent (selfie and liveness screens), by the command that carried them. */
        final Map<String, byte[]> faceImages = new ConcurrentHashMap<>();

        /** What the answer to a command carries. */
        Map<String, Object> answerData(String command, Map<?, ?> data) {
            Map<String, Object> answer = new java.util.HashMap<>();
            if ("FINISH".equals(command)) {
                answer.put("finished", true);
            }
            // Selfie and liveness screens: each pose's picture is verified when it holds an image; the liveness check
            // needs the left and right poses, the face comparison a frontal picture to compare.
            if (command.matches("(FRONTAL|LOOKLEFT|LOOKRIGHT)_IMAGE_VERIFICATION")) {
                boolean image = data.get("image") instanceof byte[] && ((byte[]) data.get("image")).length > 0;
                if (image) {
                    faceImages.put(command, (byte[]) data.get("image"));
                }
                answer.put("result", image);
            }
            if ("LIVE_DETECTION".equals(command)) {
                answer.put("result", faceImages.keySet().containsAll(List.of("LOOKLEFT_IMAGE_VERIFICATION", "LOOKRIGHT_IMAGE_VERIFICATION")));
            }
            if ("COMPARISON".equals(command)) {
                answer.put("result", faceImages.containsKey("FRONTAL_IMAGE_VERIFICATION"));
            }
            return answer;
        }

        Order(String orderId, String token, String status) {
            this.orderId = orderId;
            this.token = token;
            this.status = status;
        }
    }

    /** A video identification, found by its hash or by surname and short code. */
    public static class Identification {
        public final String hash;
        public final String surname;
        public final String shortCode;
        public final String tan;
        public volatile boolean ready;
        public volatile boolean confirmed;
        public volatile String transactionId;

        Identification(String hash, String surname, String shortCode, String tan) {
            this.hash = hash;
            this.surname = surname;
            this.shortCode = shortCode;
            this.tan = tan;
        }
    }

    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, String> selectIds = new ConcurrentHashMap<>();
    private final Map<String, Identification> identifications = new ConcurrentHashMap<>();
    /** AI auto-ident sessions: session key -> the ident token (order id) they were started for. */
    public final Map<String, String> autoIdentSessions = new ConcurrentHashMap<>();
    /** Every request as "METHOD path", in arrival order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private PusherServer pusher;
    private IdentSocket socket;

    /** Starts on a free port of this machine and points the SDKs at it; returns its base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        System.setProperty("dallavex.server", base);
        System.setProperty("valvidex.api.url", base + "/api/v1/");
        socket = new IdentSocket(this);
        try {
            socket.startAndWait();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return base;
    }

    /** Starts the Pusher stand-in beside this server; the agent's events go through it. */
    public PusherServer startPusher() throws InterruptedException {
        pusher = new PusherServer();
        pusher.startAndWait();
        return pusher;
    }

    public void stop() {
        if (socket != null) {
            try {
                socket.shutdown();
            } catch (InterruptedException ignored) {
            }
        }
        if (pusher != null) {
            try {
                pusher.shutdown();
            } catch (InterruptedException ignored) {
            }
            pusher = null;
        }
        if (server != null) {
            server.stop(0);
            server = null;
        }
        System.clearProperty("dallavex.server");
        System.clearProperty("valvidex.api.url");
    }

    public Order addOrder(String orderId, String status) {
        Order order = new Order(orderId, UUID.randomUUID().toString(), status);
        orders.put(orderId, order);
        return order;
    }

    public Order order(String orderId) {
        return orders.get(orderId);
    }

    /** The session socket stand-in, which keeps what the SDK sent. */
    public IdentSocket socket() {
        return socket;
    }

    /** The order an AI ident session was started for, while the session is open. */
    Order orderOfSession(String sessionKey) {
        String orderId = autoIdentSessions.get(sessionKey);
        return orderId == null ? null : orders.get(orderId);
    }

    /** Makes a scanned select id translate to the order. */
    public void addSelectId(String selectId, String orderId) {
        selectIds.put(selectId, orderId);
    }

    public Identification addIdentification(String hash, String surname, String shortCode, String tan) {
        Identification identification = new Identification(hash, surname, shortCode, tan);
        identifications.put(hash, identification);
        return identification;
    }

    public Identification identification(String hash) {
        return identifications.get(hash);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = read(exchange.getRequestBody());
        requests.add(method + " " + path);
        try {
            String[] p = path.replaceAll("^/+", "").split("/");
            int n = p.length;
            if (n >= 2 && p[n - 2].equals("getOrder") && method.equals("GET")) {
                getOrder(exchange, p[n - 1]);
            } else if (n >= 2 && p[n - 2].equals("checkStatus")) {
                checkStatus(exchange, p[n - 1], json(body));
            } else if (n >= 2 && p[n - 2].equals("changeProcedure")) {
                changeProcedure(exchange, p[n - 1], json(body));
            } else if (n >= 2 && p[n - 2].equals("getPusher")) {
                // No Pusher server stands in here: 409 makes the SDK poll checkStatus instead.
                send(exchange, orders.containsKey(p[n - 1]) ? 409 : 404, "{}");
            } else if (n >= 2 && p[n - 2].equals("pusher") && p[n - 1].equals("auth")) {
                authorizePusher(exchange, form(body));
            } else if (p[n - 1].equals("Translate")) {
                translate(exchange, json(body));
            } else if (n >= 2 && p[n - 2].equals("identifications") && p[n - 1].equals("start") && method.equals("POST")) {
                startAutoIdent(exchange, json(body));
            } else if (p[n - 1].equals("resources") && method.equals("POST")) {
                resources(exchange, json(body));
            } else if (n >= 3 && p[n - 3].equals("identifications") && p[n - 1].equals("cancel") && method.equals("POST")) {
                boolean open = autoIdentSessions.values().removeIf(p[n - 2]::equals);
                send(exchange, open ? 200 : 404, "{}");
            } else if (p[n - 1].equals("identifications") && method.equals("PUT")) {
                connect(exchange, form(body));
            } else if (n >= 3 && p[n - 3].equals("identifications") && p[n - 1].equals("check")) {
                checkTan(exchange, p[n - 2], json(body));
            } else if (n >= 2 && p[n - 2].equals("identifications") && p[n - 1].equals("ready")) {
                ready(exchange, json(body));
            } else if (n >= 2 && p[n - 2].equals("identifications") && p[n - 1].equals("confirm")) {
                confirm(exchange, json(body));
            } else if (n >= 3 && p[n - 3].equals("identifications") && p[n - 1].equals("summary")) {
                Identification identification = identifications.get(p[n - 2]);
                send(exchange, identification == null ? 404 : 200, identification == null ? "{}"
                        : new JSONObject().put("surname", identification.surname).toString());
            } else if (n >= 4 && p[n - 4].equals("identifications") && p[n - 2].equals("set_locale")) {
                send(exchange, identifications.containsKey(p[n - 3]) ? 200 : 404, "{}");
            } else {
                send(exchange, 404, "{}");
            }
        } catch (JSONException e) {
            send(exchange, 400, "{}");
        }
    }

    private void getOrder(HttpExchange exchange, String orderId) throws IOException, JSONException {
        Order order = orders.get(orderId);
        if (order == null) {
            send(exchange, 404, "{}");
            return;
        }
        JSONObject answer = new JSONObject()
                .put("orderId", order.orderId)
                .put("token", order.token)
                .put("idnowToken", order.orderId)
                .put("rateApp", false)
                .put("redirecturl", new JSONObject().put("success", "").put("fail", ""));
        send(exchange, 200, answer.toString());
    }

    private void checkStatus(HttpExchange exchange, String orderId, JSONObject request) throws IOException, JSONException {
        Order order = orders.get(orderId);
        if (order == null) {
            send(exchange, 404, "{}");
        } else if (!request.optString("token").isEmpty() && !request.optString("token").equals(order.token)) {
            send(exchange, 412, "{}");
        } else if ("pending".equals(order.status)) {
            send(exchange, 412, "{}");
        } else {
            send(exchange, 200, new JSONObject().put("result", order.status).toString());
        }
    }

    private void changeProcedure(HttpExchange exchange, String orderId, JSONObject request) throws IOException, JSONException {
        Order order = orders.get(orderId);
        if (order == null || !"video".equals(request.optString("procedure"))) {
            send(exchange, order == null ? 404 : 400, "{}");
            return;
        }
        if (order.longcode == null) {
            order.longcode = UUID.randomUUID().toString().replace("-", "");
            String shortCode = order.longcode.substring(0, 8).toUpperCase();
            addIdentification(order.longcode, orderId, shortCode, shortCode.substring(0, 5));
        }
        Identification identification = identifications.get(order.longcode);
        send(exchange, 200, new JSONObject().put("video",
                new JSONObject().put("longcode", order.longcode).put("shortcode", identification.shortCode)).toString());
    }

    private void translate(HttpExchange exchange, JSONObject request) throws IOException, JSONException {
        String orderId = selectIds.get(request.optString("selectId"));
        if (orderId == null) {
            send(exchange, 404, "{}");
        } else {
            send(exchange, 200, new JSONObject().put("orderId", orderId).put("orderid", orderId).toString());
        }
    }

    private void connect(HttpExchange exchange, Map<String, String> form) throws IOException, JSONException {
        Identification found = null;
        if (form.containsKey("identification_hash")) {
            found = identifications.get(form.get("identification_hash"));
        } else {
            for (Identification identification : identifications.values()) {
                if (identification.surname.equalsIgnoreCase(String.valueOf(form.get("last_name")))
                        && identification.shortCode.equals(form.get("short_code"))) {
                    found = identification;
                }
            }
        }
        if (found == null) {
            send(exchange, 404, "{}");
            return;
        }
        JSONObject answer = new JSONObject()
                .put("p2p_session_id", "session-" + found.hash)
                .put("p2p_token", "token-" + found.hash)
                .put("progress_channel", "private-progress-" + found.hash)
                .put("chat_channel", "private-chat-" + found.hash)
                .put("presence_channel", "presence-" + found.hash)
                .put("identification_hash", found.hash)
                .put("asynchronous_tan", "false")
                .put("summary_confirmation", "false")
                .put("disable_instructions", "false")
                .put("redirect_url_app", "")
                .put("network_test_data", new JSONObject()
                        .put("session_id", "network-test-" + found.hash).put("token", "network-token-" + found.hash));
        send(exchange, 200, answer.toString());
    }

    private void authorizePusher(HttpExchange exchange, Map<String, String> form) throws IOException, JSONException {
        String socketId = form.get("socket_id");
        String channel = form.get("channel_name");
        if (pusher == null || socketId == null || channel == null) {
            send(exchange, 403, "{}");
            return;
        }
        JSONObject answer = new JSONObject();
        String channelData = null;
        if (channel.startsWith("presence-")) {
            channelData = new JSONObject().put("user_id", socketId).toString();
            answer.put("channel_data", channelData);
        }
        answer.put("auth", "key:" + pusher.sign(socketId, channel, channelData));
        send(exchange, 200, answer.toString());
    }

    private void checkTan(HttpExchange exchange, String hash, JSONObject request) throws IOException, JSONException {
        Identification identification = identifications.get(hash);
        if (identification == null) {
            send(exchange, 404, "{}");
        } else if (identification.tan.equals(request.optString("tan_code"))) {
            identification.transactionId = "tx-" + hash;
            send(exchange, 200, new JSONObject().put("client_transaction_id", identification.transactionId).toString());
        } else {
            send(exchange, 200, "{}");
        }
    }

    private void ready(HttpExchange exchange, JSONObject request) throws IOException {
        Identification identification = identifications.get(request.optString("identification_hash"));
        if (identification == null) {
            send(exchange, 404, "{}");
        } else {
            identification.ready = true;
            send(exchange, 202, "{}");
        }
    }

    private void confirm(HttpExchange exchange, JSONObject request) throws IOException {
        String sessionId = request.optString("p2p_session_id");
        Identification identification = sessionId.startsWith("session-")
                ? identifications.get(sessionId.substring("session-".length())) : null;
        if (identification == null) {
            send(exchange, 404, "{}");
        } else {
            identification.confirmed = true;
            send(exchange, 200, "{}");
        }
    }

    /**
     * The ident token is an order's id. An open order ("continue" or "pending") gets a new session; a finished
     * one ("success" or "fail") can't be started again (412); an unknown token is not found.
     */
    private void startAutoIdent(HttpExchange exchange, JSONObject request) throws IOException, JSONException {
        Order order = orders.get(request.optString("token"));
        if (order == null) {
            send(exchange, 404, "{}");
        } else if (!"continue".equals(order.status) && !"pending".equals(order.status)) {
            send(exchange, 412, "{}");
        } else {
            String sessionKey = UUID.randomUUID().toString();
            autoIdentSessions.put(sessionKey, order.orderId);
            send(exchange, 200, new JSONObject().put("sessionKey", sessionKey).toString());
        }
    }

    /**
     * The texts and settings of a started AI ident: its consent screen first (the customization
     * "public.idnow.platform.consentScreen"), no fonts to load. A token without a session is not found.
     */
    private void resources(HttpExchange exchange, JSONObject request) throws IOException, JSONException {
        if (!autoIdentSessions.containsValue(request.optString("token"))) {
            send(exchange, 404, "{}");
            return;
        }
        JSONObject messages = new JSONObject()
                .put("idnow.platform.consent.v2.header", "Your consent")
                .put("idnow.platform.consent.v2.message", "I agree to the processing of my data for the identification.")
                .put("idnow.platform.consent.v2.cancel", "I do not agree")
                .put("idnow.platform.consent.v2.proceedButton", "Continue")
                .put("idnow.platform.consent.v2.terms", "Terms")
                .put("idnow.platform.consent.v2.privacyPolicy", "Privacy policy")
                .put("idnow.platform.abort.dialog.title", "Cancel the identification?")
                .put("idnow.platform.abort.dialog.content", "Your identification will end.")
                .put("idnow.platform.abort.dialog.dismiss", "Go back")
                .put("idnow.platform.abort.dialog.cancelIdent", "Cancel identification");
        send(exchange, 200, new JSONObject().put("messages", messages)
                .put("customizations", new JSONObject().put("public.idnow.platform.consentScreen", "true"))
                .put("fonts", new org.json.JSONArray()).toString());
    }

    private static JSONObject json(String body) throws JSONException {
        return body.trim().isEmpty() ? new JSONObject() : new JSONObject(body);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> values = new ConcurrentHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) > 0) {
            out.write(buffer, 0, count);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
