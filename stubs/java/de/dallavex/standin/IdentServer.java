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
        /** Whether the app asks the user to rate it after a success (the order's rateApp). */
        public volatile boolean rateApp;
        /**
         * The AI ident session's states after its start, as the socket names them in next_state; by default the
         * session sends its data and finishes. A PROCESS_FAILED step is sent as the server's error.
         */
        public final List<String> steps = new CopyOnWriteArrayList<>(List.of("PROCESSING_DATA", "FINISHED"));
        /** The session's settings sent with its texts (resources' customizations), e.g. manual capture. */
        public final Map<String, String> customizations = new ConcurrentHashMap<>();
        /** The fields of the document the user shows, as OCR reads them: field type -> text, in order. */
        public final Map<String, String> documentData = java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<>());
        /** The documents offered to choose from where a front can't be classified: name -> {country_code, document_types}. */
        public final Map<String, Object> documentOptions = new ConcurrentHashMap<>();
        private int step = -1;
        /**
         * The identity document whose chip the session reads over NFC, as the test sets it: "type", "number",
         * "birthday", "expiry" (yyMMdd), "code", "country". Empty: the session knows no document to read.
         */
        public final Map<String, String> nfcDocument = new ConcurrentHashMap<>();
        /** The access tokens the server gave the session's chip reader, in order. */
        public final List<String> nfcTokens = new CopyOnWriteArrayList<>();

        /**
         * E-signing and OTP: the ident's signing mode (QES_ONLY, CONTRACT or null), the user's mobile number, the
         * contract to sign (null: none), the signing code last sent by SMS to the number (made by the server).
         */
        public volatile String signingMode, mobileNumber, contract, otp;
        /**
         * The name of the person whose order it is, sent with the session's start (the name the signer confirms); an order
         * given none takes the first and last name its document shows (documentData).
         */
        public volatile String holderName;

        synchronized String holderName() {
            if (holderName == null) {
                StringBuilder name = new StringBuilder();
                documentData.forEach((type, text) -> name.append(type.matches(".*(first|last)name") ? " " + text : ""));
                holderName = name.length() == 0 ? null : name.substring(1);
            }
            return holderName;
        }

        /** Whether another identity signs with a number (set by the server that holds the orders). */
        volatile java.util.function.Predicate<String> numberInUse = number -> false;

        /**
         * The additional document the session asks for at START_DOCUMENT_COMPONENT: its type and the fields (maps of
         * field_type, field_label and, for a choice, options of label and value) the user fills in for it.
         */
        public volatile String documentComponentType = "utilityBill";
        public final List<Map<String, Object>> userInputFields = new CopyOnWriteArrayList<>();
        /** Texts of this order's session beside the common ones (e.g. the labels its user input fields name by key). */
        public final Map<String, String> texts = new ConcurrentHashMap<>();

        /**
         * The step after the state a request was sent in; a request sent in no state goes one step on; a refused OCR
         * result goes back to the document's capture.
         */
        synchronized String nextStep(String command, String state, Map<?, ?> data) {
            if (refuses(command, data)) {
                return state; // a refused number or code keeps the session where it is
            }
            if ("OCR_CONFIRMATION".equals(command) && Boolean.FALSE.equals(data.get("confirmed"))) {
                // a refused OCR result takes the session back to the capture of the document's front, to take it again
                int capture = java.util.stream.IntStream.range(0, steps.size())
                        .filter(i -> steps.get(i).matches("SHOW_FRONT_OCR_INSTRUCTION|FRONT_SEGMENTATION")).findFirst().orElse(-1);
                if (capture >= 0) {
                    step = capture;
                    return steps.get(step);
                }
            }
            step = "START".equals(command) ? 0 : steps.contains(state) ? steps.indexOf(state) + 1 : step + 1;
            String next = step < steps.size() ? steps.get(step) : "PROCESS_FAILED";
            if ("ENTER_OTP".equals(next) && !next.equals(state)) {
                sendOtp(); // entering the OTP step sends a code to the user's number
            }
            return next;
        }

        /** A mobile number it can't send to, a wrong signing code, or a resend (which sends a new code). */
        private boolean refuses(String command, Map<?, ?> data) {
            if ("ESIGNING_INPUT_MOBILE_NUMBER".equals(command)) {
                return !validNumber(data) || numberInUse.test(String.valueOf(data.get("mobile_number")));
            }
            if ("ESIGNING_ENTER_OTP".equals(command) || "ENTER_OTP".equals(command)) {
                String code = String.valueOf(data.get("ESIGNING_ENTER_OTP".equals(command) ? "otp" : "otp_code"));
                if ("RESEND".equals(code) || "OTP_RESEND".equals(data.get("operation"))) {
                    sendOtp();
                    return true;
                }
                return otp == null || !otp.equals(code);
            }
            return false;
        }

        private static boolean validNumber(Map<?, ?> data) {
            return String.valueOf(data.get("mobile_number")).matches("\\+[1-9][0-9]{7,14}");
        }

        private void sendOtp() {
            otp = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
        }

        /** The face images the session sent (selfie and liveness screens), by the command that carried them. */
        final Map<String, byte[]> faceImages = new ConcurrentHashMap<>();

        /** What the answer to a command carries. */
        private static Map<String, Object> link(String text, String page, String content) {
            Map<String, Object> link = new java.util.HashMap<>();
            link.put("translated_text", text);
            link.put("link", "https://ident.example/" + page);
            link.put("binary_base64_content", content);
            return link;
        }

        /** The feedback shown with an answer (UserFeedbackFragment): a number another identity signs with. */
        List<Map<String, Object>> feedback(String command, Map<?, ?> data) {
            if ("ESIGNING_INPUT_MOBILE_NUMBER".equals(command) && validNumber(data)
                    && numberInUse.test(String.valueOf(data.get("mobile_number")))) {
                return List.of(Map.of("title_key", "idnow.platform.userfeedback.namirial.non.unique.mobilenumber.title",
                        "description_key", "idnow.platform.userfeedback.namirial.non.unique.mobilenumber.description"));
            }
            return List.of();
        }

        Map<String, Object> answerData(String command, Map<?, ?> data) {
            Map<String, Object> answer = new java.util.HashMap<>();
            if ("FINISH".equals(command)) {
                answer.put("finished", true);
            }
            // The NFC screens (NfcReadFragment, IDnowEmiratesNfcActivity): the document to read and a new token for its reader.
            if ("START_NFC_COMPONENT".equals(command)) {
                putIfSet(answer, "document_type", nfcDocument.get("type"));
                putIfSet(answer, "document_number", nfcDocument.get("number"));
                putIfSet(answer, "birthday", nfcDocument.get("birthday"));
                putIfSet(answer, "expiry_date", nfcDocument.get("expiry"));
                putIfSet(answer, "document_code", nfcDocument.get("code"));
                putIfSet(answer, "issuing_country", nfcDocument.get("country"));
                answer.put("oauth_token", newNfcToken());
            }
            if ("GENERATE_OAUTH_TOKEN".equals(command)) {
                answer.put("access_token", newNfcToken());
            }
            if ("START_EMIRATES_NFC_COMPONENT".equals(command)) {
                putIfSet(answer, "cardNumber", nfcDocument.get("number"));
                putIfSet(answer, "birthday", nfcDocument.get("birthday"));
                putIfSet(answer, "expiryDate", nfcDocument.get("expiry"));
            }
            // E-signing (ConfirmNumberFragment, SigningDataFragment, VerificationCodeFragment): the number's check,
            // the approval phrases of the order's contract (none without one); the consent sends the signing code.
            if ("ESIGNING_INPUT_MOBILE_NUMBER".equals(command)) {
                answer.put("valid_number", validNumber(data));
                if (!refuses(command, data)) {
                    mobileNumber = String.valueOf(data.get("mobile_number"));
                }
            }
            if ("ESIGNING_GET_APPROVAL_PHRASES".equals(command)) {
                List<Object> phrases = new java.util.ArrayList<>();
                List<Object> documents = new java.util.ArrayList<>();
                if (contract != null) {
                    String pdf = java.util.Base64.getEncoder().encodeToString(contract.getBytes(StandardCharsets.UTF_8));
                    phrases.add(Map.of("translated_text", "I accept the $(gtu) and the $(privacy) and sign the $(signatureContract).",
                            "links", Map.of("gtu", link("terms", "terms", null), "privacy", link("privacy policy", "privacy", null),
                                    "signatureContract", link("contract", "contract", pdf))));
                    phrases.add(Map.of("translated_text", "I confirm that my data are correct.", "links", Map.of()));
                    documents.add(Map.of("binary_base64_content", pdf));
                }
                answer.put("approval_phrases", phrases);
                answer.put("documents", documents);
            }
            if ("ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS".equals(command) && Boolean.TRUE.equals(data.get("consent"))) {
                sendOtp();
            }
            // OtpFragment: the code's check, or the resend.
            if ("ENTER_OTP".equals(command)) {
                answer.put("otp_auth_result", "OTP_RESEND".equals(data.get("operation")) ? "RESEND_DONE"
                        : otp != null && otp.equals(data.get("otp_code")) ? "OTP_DONE" : "OTP_FAILED");
            }
            // The additional document and user input screens (AdditionalDocumentFragment, UserInputFragment): the
            // document this order asks for and the fields to fill in.
            if ("START_DOCUMENT_COMPONENT".equals(command)) {
                answer.put("document_type", documentComponentType);
                answer.put("document_index", 0);
                answer.put("number_of_pages", 1);
                answer.put("user_input_fields", userInputFields);
            }
            // The bank transfer screens (BankTransferLandingFragment, BankTransferFragment): the transfer wizard's session
            // for this order.
            if ("BANKTRANSFER_START".equals(command)) {
                answer.put("wizard_key", "xs2a-" + token);
            }
            // The document choice (IdSelectionFragment): where the order offers documents to choose from, the front is
            // not classified and the options are sent; a chosen document is classified as the user named it.
            if ("CLASSIFICATION".equals(command)) {
                answer.put("classifications", List.of());
                answer.put("document_options", documentOptions);
            }
            if ("MANUAL_CLASSIFICATION".equals(command)) {
                answer.put("classification", Map.of("classification",
                        data.get("document_country_code") + "_" + data.get("document_type"), "probability", 1.0));
            }
            // The document screens (DocumentCaptureFragment, OcrResultFragment): a picture sent for OCR is read as the
            // order's document, whose fields the OCR result lists; a request without a picture reads nothing.
            if ("OCR".equals(command)) {
                boolean read = data.get("image") instanceof byte[] && ((byte[]) data.get("image")).length > 2
                        && !documentData.isEmpty();
                List<Map<String, Object>> fields = new java.util.ArrayList<>();
                if (read) {
                    synchronized (documentData) {
                        documentData.forEach((type, text) -> fields.add(Map.of("field_type", type, "plain_text", text, "mrz", false)));
                    }
                }
                answer.put("ocr_success", read);
                answer.put("ocr_results", fields);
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

        private String newNfcToken() {
            nfcTokens.add(UUID.randomUUID().toString());
            return nfcTokens.get(nfcTokens.size() - 1);
        }

        private static void putIfSet(Map<String, Object> answer, String key, String value) {
            if (value != null) {
                answer.put(key, value);
            }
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
        order.numberInUse = number -> orders.values().stream().anyMatch(other -> other != order && number.equals(other.mobileNumber));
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
            } else if (n >= 4 && p[n - 4].equals("sessions") && p[n - 2].equals("qes") && p[n - 1].equals("original")) {
                // The person's original data for a signing session: its mobile number.
                String orderId = autoIdentSessions.get(p[n - 3]);
                send(exchange, orderId == null ? 404 : 200, orderId == null ? "{}"
                        : new JSONObject().put("mobileNumber", orders.get(orderId).mobileNumber).toString());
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
                .put("rateApp", order.rateApp)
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
            send(exchange, 200, new JSONObject().put("sessionKey", sessionKey).put("signingMode", order.signingMode)
                    .put("mobileNumber", order.mobileNumber).put("name", order.holderName()).toString());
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
                .put("idnow.platform.abort.dialog.cancelIdent", "Cancel identification")
                .put("idnow.platform.abortScreen.title", "Cancel the identification?")
                .put("idnow.platform.abortScreen.subtitle", "Why do you want to stop?")
                .put("idnow.platform.abortScreen.message", "Pick a reason. Your identification ends when you cancel it.")
                .put("idnow.platform.abortScreen.buttonFinish", "Cancel identification")
                .put("idnow.platform.abortScreen.buttonRetry", "Go back to the identification")
                .put("idnow.platform.nfc.instruction.message", "Hold your document's chip to the back of your phone")
                .put("idnow.platform.nfc.instruction.startButton", "Start reading the chip")
                .put("idnow.platform.facetec.instruction.message", "Look into the camera to show that you are there in person")
                .put("idnow.platform.facetec.instruction.startButton", "Start the face check")
                .put("idnow.platform.qes.contract.approval.header", "Please confirm the following before you sign")
                .put("idnow.platform.qes.contract.approval.continueButton", "Continue")
                .put("idnow.platform.qes.contract.approval.cancelButton", "Cancel")
                .put("idnow.platform.userAbort.esigning.rejected", "I do not want to sign")
                .put("idnow.platform.userAbort.generic.later", "I will continue later")
                .put("idnow.platform.userfeedback.namirial.non.unique.mobilenumber.title", "Number already in use")
                .put("idnow.platform.userfeedback.namirial.non.unique.mobilenumber.description",
                        "This mobile number signs for another person. Please enter your own number.")
                .put("idnow.platform.numberVerification.abort", "My phone number is not correct")
                .put("idnow.platform.ocr.v2.checkscreen.hello", "Hello {0}")
                .put("idnow.platform.ocr.v2.checkscreen.instructions", "Please check the data read from your document.")
                .put("idnow.platform.ocr.v2.checkscreen.proceedButton", "Confirm")
                .put("idnow.platform.ocr.v2.checkscreen.redoButton", "Retake")
                .put("idnow.platform.ocr.checkscreenLabel.firstname", "First name")
                .put("idnow.platform.ocr.checkscreenLabel.lastname", "Last name")
                .put("idnow.platform.ocr.checkscreenLabel.addressStreet", "Street")
                .put("idnow.platform.ocr.checkscreenLabel.addressCity", "City")
                .put("idnow.platform.ocr.checkscreenLabel.birthname", "Birth name")
                .put("idnow.platform.ocr.checkscreenLabel.dateofbirth", "Date of birth")
                .put("idnow.platform.ocr.checkscreenLabel.placeofbirth", "Place of birth")
                .put("idnow.platform.ocr.checkscreenLabel.gender", "Sex")
                .put("idnow.platform.ocr.checkscreenLabel.documentnumber", "Document number")
                .put("idnow.platform.ocr.checkscreenLabel.dateofissue", "Date of issue")
                .put("idnow.platform.ocr.checkscreenLabel.dateofexpiry", "Date of expiry")
                .put("idnow.platform.ocr.checkscreenLabel.issuingauthority", "Issuing authority")
                .put("idnow.platform.ocr.checkscreenLabel.issuingcountry", "Issuing country")
                .put("idnow.platform.classification.idselection.typegroup.id.document", "ID card")
                // The camera screens: the selfie and liveness check (LivenessCaptureFragment, LivenessFragment), the
                // document's pictures (DocumentCaptureFragment) and the additional document (AdditionalDocumentFragment,
                // for the order's document type, "utilityBill" unless a test sets another).
                .put("idnow.platform.label.capture", "Take photo")
                .put("idnow.platform.label.close", "Close")
                .put("idnow.platform.tick.success", "Done")
                .put("idnow.platform.selfie.manual.instruction.title", "Take a selfie")
                .put("idnow.platform.selfie.manual.instruction.message", "Hold your phone at eye level and look into the camera.")
                .put("idnow.platform.selfie.manual.instruction.okButton", "Take a selfie")
                .put("idnow.platform.selfie.manual.capture.title", "Your selfie")
                .put("idnow.platform.selfie.manual.capture.message", "Place your face inside the oval and take the photo.")
                .put("idnow.platform.selfie.manual.preview.title", "Check your selfie")
                .put("idnow.platform.selfie.manual.preview.message", "Is your whole face sharp and well lit?")
                .put("idnow.platform.selfie.manual.preview.yesButton", "Use this photo")
                .put("idnow.platform.selfie.manual.preview.redoButton", "Take it again")
                .put("idnow.platform.selfie.manual.success.message", "Your selfie was taken")
                .put("idnow.platform.liveness.v4.instruction.button", "Start the liveness check")
                .put("idnow.platform.liveness.v4.instruction.left.message", "Turn your head to the left")
                .put("idnow.platform.liveness.v4.instruction.right.message", "Turn your head to the right")
                .put("idnow.platform.facecomparison.v2.initial", "Look straight into the camera")
                .put("idnow.platform.liveness.v3.left.message.initial", "Slowly turn your head to the left")
                .put("idnow.platform.liveness.v3.right.message.initial", "Slowly turn your head to the right")
                .put("idnow.platform.ocr.manual.instruction.frontside.title", "Front of your ID document")
                .put("idnow.platform.ocr.manual.instruction.frontside.message", "Place the front of your document inside the frame and take a photo.")
                .put("idnow.platform.ocr.manual.instruction.frontside.startButton", "Photograph the front")
                .put("idnow.platform.ocr.manual.instruction.backside.title", "Back of your ID document")
                .put("idnow.platform.ocr.manual.instruction.backside.message", "Turn your document over, place its back inside the frame and take a photo.")
                .put("idnow.platform.ocr.manual.instruction.backside.startButton", "Photograph the back")
                .put("idnow.platform.ocr.manual.preview.message", "Is all the text on your document sharp and readable?")
                .put("idnow.platform.ocr.manual.continueButton", "Use this photo")
                .put("idnow.platform.ocr.manual.retakeButton", "Take it again")
                .put("idnow.platform.ocr.v4.instruction.frontside.title", "Scan the front of your ID document")
                .put("idnow.platform.ocr.v4.instruction.frontside.message", "Hold the front of your document inside the frame.")
                .put("idnow.platform.ocr.v4.instruction.frontside.okButton", "Scan the front")
                .put("idnow.platform.ocr.v4.instruction.backside.title", "Scan the back of your ID document")
                .put("idnow.platform.ocr.v4.instruction.backside.message", "Turn your document over and hold its back inside the frame.")
                .put("idnow.platform.ocr.v4.instruction.backside.okButton", "Scan the back")
                .put("idnow.platform.ocr2.v4.instruction.frontside.title", "Scan the front of your ID document")
                .put("idnow.platform.ocr2.v4.instruction.frontside.message", "Hold the front of your document inside the frame.")
                .put("idnow.platform.ocr2.v4.instruction.frontside.okButton", "Scan the front")
                .put("idnow.platform.ocr2.v4.instruction.backside.title", "Scan the back of your ID document")
                .put("idnow.platform.ocr2.v4.instruction.backside.message", "Turn your document over and hold its back inside the frame.")
                .put("idnow.platform.ocr2.v4.instruction.backside.okButton", "Scan the back")
                .put("idnow.platform.securityfeature.v4.instruction.title", "Security features of your document")
                .put("idnow.platform.securityfeature.v4.instruction.message", "Tilt your document slowly so that its security features show.")
                .put("idnow.platform.securityfeature.v4.instruction.startButton", "Start the check")
                .put("idnow.platform.securityfeature.v5.header.step1", "Hold your document inside the frame")
                .put("idnow.platform.documentcapture.v2.preview.message", "Is your whole document sharp and readable?")
                .put("idnow.platform.documentcapture.v2.preview.continueButton", "Use this photo")
                .put("idnow.platform.documentcapture.v2.preview.redoButton", "Take it again")
                .put("idnow.platform.documentcapture.v2.utilityBill.capture.message", "Place your utility bill inside the frame and take a photo.")
                .put("idnow.platform.documentcapture.v2.utilityBill.capture.hint", "Lay the bill flat in good light")
                .put("idnow.platform.documentcapture.v2.userInput.continueButton", "Continue")
                .put("idnow.platform.additionalDocument.title", "Proof of address")
                .put("idnow.platform.additionalDocument.description", "Take a photo of a document that shows your address, or upload it as a file.")
                .put("idnow.platform.additionalDocument.Upload", "Upload file")
                .put("idnow.platform.rating.title", "How was your identification?")
                .put("idnow.platform.rating.message", "Please take a moment to rate the app.")
                .put("idnow.platform.rating.button.nothanks", "No, thanks")
                .put("idnow.platform.rating.button.ratenow", "Rate now");
        // The reasons a user can pick when cancelling: for the e-signing steps, and for every step.
        org.json.JSONArray esigningReasons = new org.json.JSONArray().put(new JSONObject()
                .put("userAbortCode", "USER_CANCELLATION_ESIGNING_REJECTED").put("userAbortLabel", "idnow.platform.userAbort.esigning.rejected"));
        org.json.JSONArray genericReasons = new org.json.JSONArray().put(new JSONObject()
                .put("userAbortCode", "USER_CANCELLATION_LATER").put("userAbortLabel", "idnow.platform.userAbort.generic.later"));
        // The OCR result's labels: each field the order's document holds is labelled by its field type (its last part,
        // "dateOfBirth": "Date of birth") unless a text above names it.
        synchronized (orders.get(request.optString("token")).documentData) {
            for (String field : orders.get(request.optString("token")).documentData.keySet()) {
                String name = field.substring(field.lastIndexOf('.') + 1).replaceAll("([a-z])([A-Z])", "$1 $2").toLowerCase();
                if (!messages.has(field) && !name.isEmpty()) {
                    messages.put(field, Character.toUpperCase(name.charAt(0)) + name.substring(1));
                }
            }
        }
        // The user input screen's title names the document the order asks for ("utilityBill": "utility bill").
        String documentType = orders.get(request.optString("token")).documentComponentType;
        messages.put("idnow.platform.documentcapture.v2." + documentType + ".userInput.header",
                "Please fill in the details of your " + documentType.replaceAll("([a-z])([A-Z])", "$1 $2").toLowerCase() + ".");
        for (Map.Entry<String, String> text : orders.get(request.optString("token")).texts.entrySet()) {
            messages.put(text.getKey(), text.getValue());
        }
        JSONObject customizations = new JSONObject(orders.get(request.optString("token")).customizations);
        send(exchange, 200, new JSONObject().put("messages", messages)
                .put("customizations", customizations.put("public.idnow.platform.consentScreen", "true")
                        .put("public.idnow.platform.userAbort.reasons.list.ESIGNING", esigningReasons)
                        .put("public.idnow.platform.userAbort.reasons.list.GENERIC", genericReasons))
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
