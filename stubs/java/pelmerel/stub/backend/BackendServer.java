/*
 * Stand-in for the app's backend API host (the host that BaseUrls.ApiBaseUrls names: the employee
 * API "api/employee/...", the force-update check, the notificator, the me-tracker, the preferences
 * API, talent-loyalty goals, and the upload URLs it hands out for documents), which can't
 * be had here. It is a small HTTP server on this machine that keeps accounts, tokens, status,
 * offers, jobs, tasks, documents, saved searches, preferences, loyalty goals, devices and tracking
 * events in memory and computes each answer from the
 * request and what it holds: it logs in only a known account with its password, refreshes only a
 * token it issued, lists and filters offers, turns applied offers into jobs with tasks, moves a
 * task through check-in, check-out and rating, keeps documents, saved searches, location
 * preferences and the loyalty goal, and answers unknown or bad input with the error
 * bodies the app's error mapping reads ({"error":{"code","message"}}). It also stands in for the signing service's
 * page that a started signing answers (sign/<kind>?id=<one-time id>): an HTML page with the title and a "Sign"
 * button, whose POST signs the contract or agreement of the talent who started it.
 *
 * The app reaches it through its MOCK environment: the system properties "pelmerel.environment"
 * = MOCK and "pelmerel.mock.url" = the URL printed by start() (see pointAppHere()).
 * Run it by itself with: java -cp <classpath> pelmerel.stub.backend.BackendServer [port]
 */
package pelmerel.stub.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    public static final String KNOWN_USERNAME = "talent@example.com";
    public static final String KNOWN_PASSWORD = "secret";

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final JsonAdapter<Map<String, Object>> jsonObject = new Moshi.Builder().build()
            .adapter(Types.newParameterizedType(Map.class, String.class, Object.class));

    /** username -> account data (password, uuid, names, state). */
    private final Map<String, Map<String, Object>> accounts = new HashMap<>();
    /** access token -> username, and its expiry in millis. */
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, Long> accessTokenExpiry = new HashMap<>();
    /** refresh token -> username. */
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** offer id -> offer. */
    private final Map<String, Map<String, Object>> offers = new LinkedHashMap<>();
    private final List<Map<String, Object>> ratingsGiven = new ArrayList<>();
    /** username -> offer ids the user declined or applied to, which the feed no longer lists. */
    private final Map<String, List<String>> hiddenOffers = new HashMap<>();
    /** username -> jobs, and username -> tasks. */
    private final Map<String, List<Map<String, Object>>> jobs = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tasks = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> signatureTasks = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> agreementTasks = new HashMap<>();
    private final Map<String, Map<String, Object>> devices = new HashMap<>();
    /** username -> documents, saved searches (job filters), location preferences; username -> notification switch and goal. */
    private final Map<String, List<Map<String, Object>>> documents = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> savedSearches = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> locations = new HashMap<>();
    private final Map<String, Boolean> notificationsEnabled = new HashMap<>();
    private final Map<String, Integer> goals = new HashMap<>();
    /** To-do manager and sick notes: each user's attribute answers, the sick notes sent and the pending uploads. */
    private final Map<String, Map<String, Integer>> attributeAnswers = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> sickNotes = new HashMap<>();
    private final Map<String, Map<String, Object>> sickNoteUploads = new HashMap<>();
    /** Avatar photos handed an upload URL (to-do avatar): the user, the bytes once sent. */
    private final Map<String, Map<String, Object>> avatarUploads = new HashMap<>();
    /** Signing pages handed out (their one-time id in the URL, as a web view sends no session): the title and what signing does. */
    private final Map<String, Map<String, Object>> signings = new HashMap<>();
    /** Every tracking event that reached me-tracker. */
    public final List<Object> trackedEvents = new CopyOnWriteArrayList<>();
    /** Every request as "METHOD path", in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private long accessTokenLifetimeSeconds = 3600;
    private HttpServer server;

    public BackendServer() {
        addAccount(KNOWN_USERNAME, KNOWN_PASSWORD, "Tina", "Talent", "ACTIVATED");
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis();
        addOffer("offer-1", "Kitchen help", "kitchen_help", "company-1", "Hotel Adler", "Berlin", now + day, 13.5);
        addOffer("offer-2", "Cashier", "cashier", "company-2", "Markt Mitte", "Berlin", now + 2 * day, 14.0);
        addOffer("offer-3", "Service runner", "service_runner", "company-1", "Hotel Adler", "Hamburg", now + 3 * day, 15.0);
        setAddress("offer-1", "Adlerstraße", "5", "10117");
        setAddress("offer-2", "Marktplatz", "1", "10178");
        setAddress("offer-3", "Adlerstraße", "12", "20095");
    }

    // ---------------------------------------------------------------- data held

    public synchronized void addAccount(String username, String password, String firstName, String lastName, String state) {
        Map<String, Object> account = new HashMap<>();
        account.put("password", password);
        account.put("userUuid", UUID.nameUUIDFromBytes(username.getBytes(StandardCharsets.UTF_8)).toString());
        account.put("firstName", firstName);
        account.put("lastName", lastName);
        account.put("state", state);
        accounts.put(username, account);
    }

    public synchronized void addOffer(String id, String title, String categoryKey, String companyUuid, String companyName,
                                      String city, long beginMillis, double hourly) {
        Map<String, Object> offer = new LinkedHashMap<>();
        offer.put("id", id);
        offer.put("title", title);
        offer.put("jobCategoryKey", categoryKey);
        offer.put("companyUuid", companyUuid);
        offer.put("companyName", companyName);
        offer.put("earningHourly", String.format(Locale.US, "%.2f €", hourly));
        offer.put("earningTotal", String.format(Locale.US, "%.2f €", hourly * 8));
        offer.put("jobType", "REGULAR_SHORT_TERM");
        offer.put("offerSection", "GENERAL");
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("city", city);
        location.put("locationDisplayName", companyName + ", " + city);
        Object[] place = PLACES.get(city);
        if (place == null) throw new IllegalArgumentException("No place of work known in " + city + ": " + PLACES.keySet());
        location.put("district", place[3]);
        location.put("locationLatitude", place[0]);
        location.put("locationLongitude", place[1]);
        offer.put("location", location);
        Map<String, Object> shift = new LinkedHashMap<>();
        shift.put("jobShiftUuid", id + "-shift-1");
        shift.put("beginDate", date(beginMillis));
        shift.put("endDate", date(beginMillis + 8L * 3600 * 1000));
        offer.put("shifts", new ArrayList<>(Collections.singletonList(shift)));
        offer.put("pricingTables", new ArrayList<>());
        offers.put(id, offer);
        setAddress(id, "Hauptstraße", "1", (String) place[2]);
    }

    /** The cities an offer can be in: the latitude and longitude of their centre, its postal code and district. */
    private static final Map<String, Object[]> PLACES = Map.of(
            "Berlin", new Object[] {52.52, 13.405, "10117", "Mitte"},
            "Hamburg", new Object[] {53.551, 9.993, "20095", "Altstadt"},
            "Bremen", new Object[] {53.076, 8.807, "28195", "Mitte"},
            "Leipzig", new Object[] {51.340, 12.375, "04109", "Zentrum"},
            "München", new Object[] {48.137, 11.575, "80331", "Altstadt-Lehel"},
            "Köln", new Object[] {50.938, 6.960, "50667", "Altstadt-Nord"});

    /**
     * Moves an offer out of the GENERAL section: into TRAINING, LONG_TERM or MANDATORY_POOL (where
     * poolGroupId names its pool group), or into the LOCKED and RECOMMENDED lists of the feed.
     */
    public synchronized void placeOffer(String id, String section, String poolGroupId) {
        Map<String, Object> offer = offers.get(id);
        offer.put("offerSection", section);
        if (poolGroupId != null) offer.put("poolGroupId", poolGroupId);
        if (section.equals("LONG_TERM")) offer.put("jobType", "LONG_TERM");
        if (section.equals("TRAINING")) offer.put("jobType", "TRAINING");
    }

    /** Lets issued access tokens expire after the given time, so clients must refresh them. */
    public synchronized void setAccessTokenLifetimeSeconds(long seconds) {
        accessTokenLifetimeSeconds = seconds;
    }

    /** Makes every access token issued so far invalid, as when they expire on the server. */
    public synchronized void expireAccessTokens() {
        for (String token : accessTokenExpiry.keySet()) accessTokenExpiry.put(token, 0L);
    }

    /** Makes every refresh token issued so far unknown, as when the session ended on the server. */
    public synchronized void forgetRefreshTokens() {
        refreshTokens.clear();
    }

    public synchronized List<Map<String, Object>> jobsOf(String username) {
        return new ArrayList<>(jobs.getOrDefault(username, Collections.emptyList()));
    }

    /** The user's open tasks (each the server's own record, so a test may set its step or expected break). */
    public synchronized List<Map<String, Object>> tasksOf(String username) {
        return new ArrayList<>(tasks.getOrDefault(username, Collections.emptyList()));
    }

    // ---------------------------------------------------------------- server

    /** Starts on a free local port (port 0) or the given one and returns the base URL, ending in "/". */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the app's MOCK environment at this server, through the settings the environment reads. */
    public void pointAppHere() {
        System.setProperty("pelmerel.environment", "MOCK");
        System.setProperty("pelmerel.mock.url", baseUrl());
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer();
        String url = backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + url + " (log in as " + KNOWN_USERNAME + " / " + KNOWN_PASSWORD + ")");
    }

    private static final class Reply {
        final int code;
        final Object body;

        Reply(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private static final class HttpError extends RuntimeException {
        final int code;
        final String errorCode;

        HttpError(int code, String errorCode, String message) {
            super(message);
            this.code = code;
            this.errorCode = errorCode;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            requests.add(method + " " + path);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = readBody(exchange.getRequestBody());
            synchronized (this) {
                requestHeaders = exchange.getRequestHeaders();
                reply = route(method, path, query, body, exchange.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (HttpError e) {
            reply = error(e.code, e.errorCode, e.getMessage());
        } catch (RuntimeException | IOException e) {
            reply = error(400, "request.invalid", String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.body == null ? new byte[0] : reply.body instanceof byte[] ? (byte[]) reply.body
                : reply.body instanceof String ? ((String) reply.body).getBytes(StandardCharsets.UTF_8)
                : json.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.body instanceof byte[] ? "application/pdf"
                : reply.body instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(String method, String path, Map<String, String> query, String body, String authorization) throws IOException {
        Matcher m;
        // Calls made without a session
        if (path.equals("/api/employee/v1/auth") && method.equals("POST")) return login(object(body));
        if (path.equals("/api/employee/v1/auth") && method.equals("PUT")) return refresh(object(body));
        if (path.equals("/api/employee/v1/login/passwordReset") && method.equals("POST")) return ok(object(body));
        if (path.equals("/api/app-force-update/v1/android") && method.equals("GET")) {
            return ok(map("data", map("minimumVersion", minimumAppVersion)));
        }
        if (path.equals("/me-tracker/v1/events") && method.equals("POST")) {
            Object events = object(body).get("events");
            if (events instanceof List) trackedEvents.addAll((List<?>) events);
            return new Reply(204, null);
        }

        if ((m = match("/uploads/([^/]+)", path)) != null && method.equals("PUT")) {
            for (List<Map<String, Object>> list : documents.values()) {
                Map<String, Object> document = find(list, m.group(1));
                if (document != null) {
                    document.put("fileUploaded", Boolean.TRUE);
                    return new Reply(200, null);
                }
            }
            throw new HttpError(404, "documents.upload.notFound", "No upload URL " + path);
        }

        // --- detail ---
        // (placed before the session line so that offers/{id} below does not take these paths; each authorizes itself)
        if (path.equals("/api/employee/v4/offers/filterOptions") && method.equals("POST")) {
            return ok(map("data", filterOptions(authorize(authorization), object(body))));
        }
        if (path.equals("/api/employee/v4/offers/contracts") && method.equals("GET")) {
            return ok(contracts(authorize(authorization), String.valueOf(query.get("offers"))));
        }
        // --- feed ---
        // (placed before the session line so that offers/{id} below does not take these paths; each authorizes itself)
        if (path.equals("/api/employee/v4/offers/lockedJobs/all") && method.equals("GET")) {
            return ok(placedOffers(authorize(authorization), "offers", "LOCKED", Collections.emptyMap(), 0, Integer.MAX_VALUE));
        }
        if (path.equals("/api/employee/v4/offers/recommendedJobs") && method.equals("GET")) {
            return ok(placedOffers(authorize(authorization), "data", "RECOMMENDED", Collections.emptyMap(), 0, Integer.MAX_VALUE));
        }
        if (path.equals("/api/employee/v2/offers/mandatory_pool") && method.equals("GET")) {
            return ok(poolGroups(authorize(authorization), Collections.emptyMap(), intOf(query.get("offset"), 0), intOf(query.get("max"), 20)));
        }
        if (path.equals("/api/employee/v4/offers/mandatory_pool") && method.equals("POST")) {
            Map<String, Object> filter = object(body);
            return ok(poolGroups(authorize(authorization), filter, intOf(filter.get("offset"), 0), intOf(filter.get("max"), 20)));
        }
        if ((m = match("/api/employee/v4/offers/([^/]+)", path)) != null && method.equals("POST") && !offers.containsKey(m.group(1))) {
            Map<String, Object> filter = object(body);
            return ok(placedOffers(authorize(authorization), "data", m.group(1), filter, intOf(filter.get("offset"), 0), intOf(filter.get("max"), 20)));
        }
        if (path.equals("/talent-feedback/v1/feedback") && method.equals("POST")) {
            authorize(authorization);
            return ok(talentFeedback(object(body)));
        }
        if (path.equals("/talent-feedback/v1/feedback-option") && method.equals("POST")) {
            // the aspects a talent can name for a job it liked (GOOD) or not, whatever the category
            authorize(authorization);
            boolean good = "GOOD".equals(object(body).get("sentiment"));
            List<Object> options = new ArrayList<>();
            for (String aspect : good ? List.of("NICE_COLLEAGUES", "FRIENDLY_BOSS", "GOOD_TIPS") : List.of("STRESS", "CHAOTIC", "BREAK_TIMES")) {
                options.add(map("feedback", aspect, "sentiment", good ? "GOOD" : "BAD", "industry", object(body).get("jobCategory")));
            }
            return ok(map("data", options));
        }
        if ((m = match("/avatar-uploads/([^/]+)", path)) != null && method.equals("PUT")) {
            Map<String, Object> upload = avatarUploads.get(m.group(1));
            if (upload == null) throw new HttpError(404, "avatar.upload.notFound", "No upload URL " + path);
            upload.put("bytes", body.length());
            return new Reply(200, null);
        }
        // --- reg ---
        if (path.equals("/api/employee/v1/data/categories") && method.equals("GET")) return ok(categories());
        if ((m = match("/api/employee/v1/data/([^/]+)/employmentNationalities", path)) != null && method.equals("GET")) {
            return ok(nationalities(m.group(1)));
        }
        if ((m = match("/api/employee/v1/data/([^/]+)/employmentSupportedCities", path)) != null && method.equals("GET")) {
            return ok(supportedCities(m.group(1)));
        }
        if ((m = match("/api/employee/v1/referral/([^/]+)/verify", path)) != null && method.equals("GET")) {
            return ok(verifyReferralCode(m.group(1)));
        }
        if (path.equals("/zj-ob-backend/v3/employee/signup") && method.equals("POST")) {
            return ok(signUp(requestHeaders.getFirst("x-captcha-key-id"), requestHeaders.getFirst("x-captcha-token"), object(body)));
        }
        if (path.equals("/sample-offer-service/v1/offers") && method.equals("GET")) return ok(sampleOffers(query.get("city")));
        // --- todo ---
        if ((m = match("/sick-note-uploads/([^/]+)", path)) != null && method.equals("PUT")) {
            Map<String, Object> upload = sickNoteUploads.get(m.group(1));
            if (upload == null) throw new HttpError(404, "sicknote.upload.notFound", "No upload URL " + path);
            upload.put("bytes", body.length());
            return new Reply(200, null);
        }

        // --- profile ---
        if ((m = match("/certificates/([^/]+)\\.pdf", path)) != null && method.equals("GET")) {
            return new Reply(200, certificatePdf(m.group(1)));
        }
        // --- the signing service's page (sign/...?id=): GET shows the title and a Sign button, POST signs it ---
        if (match("/sign/([^/]+)", path) != null) {
            Map<String, Object> signing = signings.get(query.get("id"));
            if (signing == null) throw new HttpError(404, "signing.notFound", "No signing " + query.get("id"));
            if (method.equals("GET")) {
                return new Reply(200, "<html><body><h1>" + signing.get("title") + "</h1>"
                        + "<form method=\"post\"><button type=\"submit\">Sign</button></form></body></html>");
            }
            signings.remove(query.get("id"));
            ((Runnable) signing.get("sign")).run();
            return new Reply(200, "<html><body><h1>" + signing.get("title") + "</h1><p>Signed</p></body></html>");
        }

        String user = authorize(authorization);
        Map<String, Object> account = accounts.get(user);

        if (path.equals("/api/employee/v2/status") && method.equals("GET")) return ok(status(user, account));
        if (path.equals("/api/employee/v2/status/shifts") && method.equals("GET")) return ok(shiftsStatus(user, account));
        if (path.equals("/api/employee/v1/profile") && method.equals("GET")) {
            return ok(map("personalData", map("firstName", account.get("firstName"), "lastName", account.get("lastName"))));
        }
        if (path.equals("/api/employee/v1/data/categories") && method.equals("GET")) return ok(categories());
        if (path.equals("/api/employee/v1/data/declineReasons") && method.equals("GET")) return ok(declineReasons());
        if (path.equals("/api/employee/v2/offers") && method.equals("GET")) {
            return ok(offerFeed(user, Collections.emptyMap(), intOf(query.get("offset"), 0), intOf(query.get("max"), 20)));
        }
        if (path.equals("/api/employee/v4/offers") && method.equals("POST")) {
            Map<String, Object> filter = object(body);
            return ok(offerFeed(user, filter, intOf(filter.get("offset"), 0), intOf(filter.get("max"), 20)));
        }
        if (path.equals("/api/employee/v4/offers/apply") && method.equals("PATCH")) return ok(apply(user, object(body)));
        if ((m = match("/api/employee/v4/offers/([^/]+)", path)) != null) {
            Map<String, Object> offer = offers.get(m.group(1));
            if (offer == null) throw new HttpError(404, "offers.offer.notFound", "No offer " + m.group(1));
            if (method.equals("GET")) return ok(offer);
            if (method.equals("DELETE")) {
                hidden(user).add(m.group(1));
                Map<String, Object> info = body.isEmpty() ? new LinkedHashMap<>() : object(body);
                if (!info.containsKey("declineReasonId")) info.put("declineReasonId", "NO_REASON");
                return ok(info);
            }
        }
        if (path.equals("/api/employee/v1/jobs") && method.equals("GET")) {
            String state = query.get("state");
            List<Map<String, Object>> selected = new ArrayList<>();
            for (Map<String, Object> job : jobs.getOrDefault(user, Collections.emptyList())) {
                // a rejected application stays under pending (its card offers alternative jobs)
                String jobState = String.valueOf(job.get("employeeJobState"));
                if (state == null || state.equalsIgnoreCase(jobState) || state.equalsIgnoreCase("pending") && jobState.equals("REJECTED")) selected.add(job);
            }
            return ok(page("jobs", selected, intOf(query.get("offset"), 0), 20));
        }
        if ((m = match("/api/employee/v1/jobs/([^/]+)", path)) != null && method.equals("GET")) {
            return ok(find(jobs.get(user), m.group(1), "jobs.job.notFound"));
        }
        if (path.equals("/api/employee/v1/tasks") && method.equals("GET")) {
            return ok(page("tasks", tasks.getOrDefault(user, Collections.emptyList()), intOf(query.get("offset"), 0), 20));
        }
        if ((m = match("/api/employee/v1/tasks/(checkins|checkouts|ratings|rejections)/([^/]+)", path)) != null
                && method.equals("PATCH")) {
            return ok(advanceTask(user, m.group(1), m.group(2), object(body)));
        }
        if (path.equals("/api/employee/v1/documentRequest") && method.equals("GET")) {
            return ok(map("documentRequests", list(documents, user)));
        }
        if ((m = match("/api/employee/v1/documentRequest/([^/]+)/metadata", path)) != null && method.equals("POST")) {
            Map<String, Object> document = find(list(documents, user), m.group(1), "documents.document.notFound");
            // the app sends the spec's keys (validFrom, validUntil) and reads a document's dates as startDate, endDate
            object(body).forEach((key, value) -> document.put(
                    key.equals("validFrom") ? "startDate" : key.equals("validUntil") ? "endDate" : key, value));
            document.put("status", "SUBMITTED");
            return new Reply(204, null);
        }
        if ((m = match("/api/employee/v1/documentRequest/([^/]+)", path)) != null) {
            if (method.equals("POST")) {
                return ok(addDocument(user, m.group(1), "REQUESTED"));
            }
            Map<String, Object> document = find(list(documents, user), m.group(1), "documents.document.notFound");
            if (method.equals("DELETE")) {
                list(documents, user).remove(document);
                return new Reply(204, null);
            }
            return ok(document);
        }
        if (path.equals("/notificator/v1/jobfilter/setting")) {
            if (method.equals("PUT")) notificationsEnabled.put(user, Boolean.TRUE.equals(object(body).get("enabled")));
            return ok(method.equals("PUT") ? map("enabled", notificationsEnabled.get(user))
                    : map("data", map("enabled", notificationsEnabled.getOrDefault(user, false))));
        }
        if (path.equals("/notificator/v1/jobfilter")) {
            if (method.equals("GET")) return ok(map("data", list(savedSearches, user)));
            Map<String, Object> search = object(body);
            search.put("id", UUID.randomUUID().toString());
            if (search.get("name") == null) search.put("name", search.get("requestName"));
            search.put("enabled", Boolean.TRUE.equals(search.get("pushEnabled")));
            // the companies asked for (companyIds), each with the name of a company served here
            List<Object> companies = new ArrayList<>();
            for (Map<String, Object> company : items(search.get("companyIds"))) {
                offers.values().stream().filter(offer -> offer.get("companyUuid").equals(company.get("uuid"))).findFirst()
                        .ifPresent(offer -> companies.add(map("uuid", offer.get("companyUuid"), "companyName", offer.get("companyName"))));
            }
            search.put("companies", companies);
            // the categories and first-shift dates as the app sent them (its filter sends the categories' names)
            search.put("jobCategories", search.get("categoryIds"));
            search.put("startDateFrom", search.get("startDate"));
            search.put("startDateTo", search.get("endDate"));
            list(savedSearches, user).add(search);
            return ok(map("data", search));
        }
        if ((m = match("/notificator/v1/jobfilter/([^/]+)(/toggle)?", path)) != null) {
            Map<String, Object> search = find(list(savedSearches, user), m.group(1), "jobfilter.notFound");
            if (method.equals("DELETE")) {
                list(savedSearches, user).remove(search);
                return new Reply(204, null);
            }
            Map<String, Object> change = object(body);
            if (m.group(2) != null) {
                search.put("enabled", Boolean.TRUE.equals(change.get("enabled")));
                return new Reply(204, null);
            }
            search.put("name", change.get("name"));
            return ok(map("name", search.get("name")));
        }
        if (path.equals("/preferences-api/preferences/locations")) {
            if (method.equals("GET")) return ok(list(locations, user));
            Map<String, Object> location = object(body);
            location.put("id", UUID.randomUUID().toString());
            list(locations, user).add(location);
            return ok(location);
        }
        if ((m = match("/preferences-api/preferences/locations/([^/]+)", path)) != null) {
            Map<String, Object> location = find(list(locations, user), m.group(1), "preferences.location.notFound");
            if (method.equals("DELETE")) list(locations, user).remove(location);
            return ok(location);
        }
        if (path.startsWith("/preferences-api/industries") || path.startsWith("/preferences-api/preferences/categories/")) {
            return jobCategories(method, path, user, body);
        }
        if (path.equals("/talent-loyalty/v1/goals")) {
            if (method.equals("PUT")) {
                int goal = intOf(object(body).get("goal"), -1);
                if (goal < 1) throw new HttpError(400, "loyalty.goal.invalid", "A goal is at least one shift");
                goals.put(user, goal);
                return ok(map("goal", goal));
            }
            int worked = intOf(shiftsStatus(user, account).get("numberOfShiftsWorked"), 0);
            int goal = goals.getOrDefault(user, 5);
            return ok(map("data", map("goal", goal, "progress", worked, "minGoal", 100, "maxGoal", 1000,
                    "progressPercent", Math.min(100, worked * 100 / goal))));
        }
        if (path.equals("/notificator/devices") && method.equals("POST")) {
            Map<String, Object> device = object(body);
            String id = UUID.randomUUID().toString();
            device.put("deviceId", id);
            devices.put(id, device);
            return ok(map("deviceId", id));
        }
        if ((m = match("/notificator/devices/([^/]+)", path)) != null) {
            if (!devices.containsKey(m.group(1))) throw new HttpError(404, "device.notFound", "No device " + m.group(1));
            if (method.equals("DELETE")) devices.remove(m.group(1));
            else devices.get(m.group(1)).putAll(object(body));
            return new Reply(204, null);
        }
        // --- docs ---
        if (path.equals("/api/employee/v1/videoIdentificationProcess") && method.equals("POST")) {
            return ok(videoIdentification(user, account, null));
        }
        if ((m = match("/identification/startMobileIdentification/([^/]+)", path)) != null && method.equals("POST")) {
            return ok(videoIdentification(user, account, m.group(1)));
        }
        if (path.equals("/api/employee/v1/autoIdentificationProcess") && method.equals("POST")) {
            return ok(autoIdentification(user, null));
        }
        if ((m = match("/identification/startAutoIdentification/([^/]+)", path)) != null && method.equals("POST")) {
            return ok(autoIdentification(user, m.group(1)));
        }
        // --- reg ---
        if (path.equals("/api/employee/v1/contact/mobile") && method.equals("GET")) return ok(mobile(user));
        if (path.equals("/api/employee/v1/contact/mobile") && method.equals("POST")) return ok(setMobile(user, object(body)));
        if (path.equals("/api/employee/v1/contact/mobile") && method.equals("PATCH")) return ok(verifyMobile(user, object(body)));
        if (path.equals("/zj-ob-backend/employee/update-mobile") && method.equals("POST")) return confirmMobile(user, object(body));
        if (path.equals("/zj-ob-backend/employee/update-email") && method.equals("POST")) return updateEmail(user, object(body));
        if (path.equals("/zj-ob-backend/employee/onboarding/overview") && method.equals("GET")) return ok(onboardingOverview(user));
        // --- todo ---
        if (path.equals("/talent-attribute-service/api/opportunities") && method.equals("GET")) {
            return ok(opportunities(user, query.get("supported")));
        }
        if (path.equals("/talent-attribute-service/api/attributes") && method.equals("POST")) {
            Object updates = object(body).get("attributeUpdates");
            if (updates instanceof List) {
                for (Object update : (List<?>) updates) {
                    Map<?, ?> answer = (Map<?, ?>) update;
                    attributeAnswers.computeIfAbsent(user, k -> new LinkedHashMap<>())
                            .put(String.valueOf(answer.get("attribute")), intOf(answer.get("value"), 0));
                }
            }
            return new Reply(204, null);
        }
        if (path.equals("/talent-profile-processes/api/v1/health-insurance-provider") && method.equals("GET")) {
            List<Map<String, Object>> providers = new ArrayList<>();
            for (Map.Entry<String, Integer> provider : HEALTH_INSURANCE_PROVIDERS.entrySet()) {
                providers.add(map("name", provider.getKey(), "code", provider.getValue()));
            }
            return ok(map("data", providers));
        }
        if (path.equals("/talent-profile-processes/api/v1/sick-note/upload-request") && method.equals("GET")) {
            String id = UUID.randomUUID().toString();
            sickNoteUploads.put(id, map("user", user));
            return ok(map("uniqueIdentifier", id, "preSignedUrl", baseUrl() + "sick-note-uploads/" + id));
        }
        if (path.equals("/talent-profile-processes/api/v1/sick-note") && method.equals("POST")) {
            return submitSickNote(user, object(body));
        }
        if ((m = match("/language-assessment-service/v1/employees/([^/]+)/language-assessment-status", path)) != null
                && method.equals("GET")) {
            if (!m.group(1).equals(account.get("userUuid"))) throw new HttpError(404, "employee.notFound", "No employee " + m.group(1));
            return ok(map("data", map("status", account.getOrDefault("languageAssessmentStatus", "NOT_SUBMITTED"))));
        }
        // --- profile ---
        if (path.equals("/talent-loyalty/v1/certificates") && method.equals("GET")) {
            String id = String.valueOf(account.get("userUuid")).substring(0, 8);
            return ok(map("data", List.of(map("id", id, "name", "Pelmerel talent", "achievedAt", "2026-01-05",
                    "pdfLink", baseUrl() + "certificates/" + id + ".pdf", "type", "DEFAULT_CERTIFICATE"))));
        }
        if (path.equals("/talent-loyalty/v1/bonuses") && method.equals("GET")) {
            // the streak bonus (10 shifts), the side-jobbers campaign (8 shifts: its card shows rows of four) and a joined campaign
            // (15 shifts for XMAS_FIFTEEN_SHIFTS, else 10), counted in shifts worked
            int worked = intOf(shiftsStatus(user, account).get("numberOfShiftsWorked"), 0);
            List<Object> bonuses = new ArrayList<>(List.of(map("type", "STREAK", "progress", worked, "goal", 10, "valueToPay", "50 €"),
                    map("type", "GORILLAS_BONUS", "progress", worked, "goal", 8, "valueToPay", "20 €")));
            if (account.get("campaign") != null) bonuses.add(map("type", account.get("campaign"), "progress", worked,
                    "goal", "XMAS_FIFTEEN_SHIFTS".equals(account.get("campaign")) ? 15 : 10, "valueToPay", "30 €"));
            return ok(map("data", bonuses));
        }
        if (path.equals("/talent-loyalty/v1/badges") && method.equals("GET")) return ok(map("data", badges(user, account)));
        if (path.equals("/talent-loyalty/v1/survey") && method.equals("GET")) {
            return ok(map("data", List.of(map("url", baseUrl() + "surveys/monthly?talent=" + account.get("userUuid"), "type", "SURVEY_MONTHLY"))));
        }
        if (path.equals("/talent-payrolling/api/v2/employee/earnings") && method.equals("GET")) return ok(yearlyEarnings(user));
        if ((m = match("/talent-payrolling/api/sbsLogin/talent/([^/]+)", path)) != null && method.equals("GET")) {
            if (!m.group(1).equals(account.get("userUuid"))) throw new HttpError(404, "payroll.talent.notFound", "No talent " + m.group(1));
            return ok(map("loginName", user, "sbsCustomerNumber", "SBS-" + m.group(1).substring(0, 8), "companyNo", "4711",
                    "ikey", m.group(1).substring(0, 4), "loginUrl", baseUrl() + "payslips/login", "passwordResetUrl", baseUrl() + "payslips/reset"));
        }
        if (path.equals("/api/employee/v1/profile/referralCode") && method.equals("GET")) {
            return ok(map("code", referralCodeOf(user)));
        }
        if ((m = match("/talent-profile-processes/api/v1/trainings(?:/([^/]+))?", path)) != null && method.equals("GET")) {
            return ok(map("data", map("url", baseUrl() + "web-app/trainings" + (m.group(1) == null ? "" : "/" + m.group(1)))));
        }
        if (path.equals("/api/employee/v1/profile/workingDays") && method.equals("GET")) {
            return ok(workingDays(user));
        }
        if (path.equals("/api/employee/v1/attendance") && method.equals("GET")) {
            return ok(attendanceRate(user, account));
        }
        if ((m = match("/api/employee/v1/profile/([^/]+)/employmentCity", path)) != null && method.equals("PUT")) {
            Map<String, Object> city = object(body);
            boolean supported = false;
            for (Object c : (List<?>) supportedCities(m.group(1)).get("cities")) supported |= ((Map<?, ?>) c).get("key").equals(city.get("key"));
            if (!supported) throw new HttpError(400, "employmentCity.notSupported", "No employment city " + city.get("key"));
            account.put("employmentCity", city);
            return new Reply(204, null);
        }
        // --- detail ---
        if (path.equals("/api/employee/v1/shifts/cancel") && method.equals("POST")) {
            cancelShifts(user, object(body));
            return new Reply(200, null);
        }
        if ((m = match("/api/employee/v1/tasks/pendingApplications/([^/]+)", path)) != null && method.equals("PATCH")) {
            return ok(withdrawApplication(user, m.group(1)));
        }
        // --- feed ---
        if (path.equals("/contractum/employee/contracts/signature/tasks/job") && method.equals("GET")) {
            return ok(list(signatureTasks, user));
        }
        if ((m = match("/contractum/employee/contracts/signature/start/([^/]+)", path)) != null && method.equals("PUT")) {
            Map<String, Object> task = find(list(signatureTasks, user), m.group(1));
            if (task == null) throw new HttpError(404, "contract.notFound", "No contract to sign " + m.group(1));
            task.put("signatureTaskState", "PENDING");
            return ok(map("idTrustRedirectSignedUrl", signingUrl(m.group(1), task.get("jobTitle"), () -> list(signatureTasks, user).remove(task))));
        }
        if (path.equals("/api/employee/v1/profile/avatar") && method.equals("POST")) {
            String id = UUID.randomUUID().toString();
            avatarUploads.put(id, map("user", user, "mimeType", object(body).get("mimeType")));
            return ok(map("uploadReference", id, "uploadUrl", baseUrl() + "avatar-uploads/" + id));
        }
        if (path.equals("/api/employee/v1/profile/avatar") && method.equals("PATCH")) {
            Map<String, Object> request = object(body);
            Map<String, Object> upload = avatarUploads.get(String.valueOf(request.get("uploadReference")));
            if (upload == null || !user.equals(upload.get("user")) || !upload.containsKey("bytes")) {
                throw new HttpError(400, "avatar.upload.missing", "No uploaded photo for this reference");
            }
            account.put("avatar", baseUrl() + "avatar-uploads/" + request.get("uploadReference"));
            return new Reply(204, null);
        }
        // --- detail-B ---
        if ((m = match("/api/employee/v4/offers/([^/]+)/similar", path)) != null && method.equals("GET")) {
            return ok(similarOffers(user, m.group(1)));
        }
        // --- detail-A ---
        if ((m = match("/contractum/employee/contracts/jobMatchUuid/([^/]+)", path)) != null && method.equals("GET")) {
            return ok(jobContract(user, m.group(1)));
        }
        // --- core ---
        if (path.equals("/contractum/employee/contracts/signature/tasks") && method.equals("GET")) {
            List<Object> ofType = new ArrayList<>();
            for (Map<String, Object> task : list(agreementTasks, user)) {
                if (task.get("taskType").equals(query.get("taskType")) && !"SIGNED".equals(task.get("state"))) ofType.add(task);
            }
            return ok(ofType);
        }
        if ((m = match("/contractum/employee/contracts/signature/tasks/(renewal|onBoarding)", path)) != null) {
            String type = m.group(1).equals("renewal") ? "GA_RENEWAL" : "ON_BOARDING";
            Map<String, Object> task = null;
            for (Map<String, Object> t : list(agreementTasks, user)) if (t.get("taskType").equals(type) && !"SIGNED".equals(t.get("state"))) task = t;
            if (task == null && method.equals("GET")) {
                // a signed agreement's task answers as PENDING (signed, not yet in force); it is not started again
                for (Map<String, Object> t : list(agreementTasks, user)) if (t.get("taskType").equals(type)) task = new LinkedHashMap<>(t);
                if (task != null) task.put("state", "PENDING");
            }
            if (task == null) throw new HttpError(404, "contract.notFound", "No " + type + " agreement to sign");
            if (method.equals("GET")) return ok(task);
            task.put("state", "PENDING");
            return ok(map("idTrustRedirectSignedUrl", signingUrl(type.toLowerCase(Locale.ROOT), task.get("title"), () -> signAgreement(user, type))));
        }
        throw new HttpError(404, "resource.notFound", "No endpoint " + method + " " + path);
    }

    // ---------------------------------------------------------------- auth

    private Reply login(Map<String, Object> request) {
        String username = String.valueOf(request.get("username"));
        Map<String, Object> account = accounts.get(username);
        if (account == null || !account.get("password").equals(request.get("password"))) {
            throw new HttpError(401, "auth.credentials.invalid", "Unknown account or wrong password");
        }
        return ok(issueTokens(username));
    }

    private Reply refresh(Map<String, Object> request) {
        String username = refreshTokens.remove(String.valueOf(request.get("refreshToken")));
        if (username == null) throw new HttpError(401, "auth.refreshToken.invalid", "Unknown refresh token");
        return ok(issueTokens(username));
    }

    private Map<String, Object> issueTokens(String username) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, username);
        accessTokenExpiry.put(access, System.currentTimeMillis() + accessTokenLifetimeSeconds * 1000);
        refreshTokens.put(refresh, username);
        return map("username", username, "token_type", "bearer", "access_token", access,
                "expires_in", accessTokenLifetimeSeconds, "refresh_token", refresh);
    }

    private String authorize(String authorization) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        String user = token == null ? null : accessTokens.get(token);
        if (user == null || accessTokenExpiry.get(token) < System.currentTimeMillis()) {
            throw new HttpError(401, "auth.unauthorized", "Missing, unknown or expired access token");
        }
        return user;
    }

    // ---------------------------------------------------------------- answers

    private Map<String, Object> status(String user, Map<String, Object> account) {
        int checkins = 0, checkouts = 0, ratings = 0;
        for (Map<String, Object> task : tasks.getOrDefault(user, Collections.emptyList())) {
            String type = String.valueOf(task.get("taskType"));
            if (type.equals("CHECKIN")) checkins++;
            if (type.equals("CHECKOUT")) checkouts++;
            if (type.equals("RATING")) ratings++;
        }
        return map("userUuid", account.get("userUuid"), "firstName", account.get("firstName"),
                "lastName", account.get("lastName"), "state", account.get("state"),
                "contactInfo", map("email", map("value", user, "status", account.getOrDefault("emailStatus", "OK")),
                        "mobileNumber", map("value", account.getOrDefault("mobileNumber", "+49301234567"),
                                "status", account.getOrDefault("mobileStatus", "OK"))),
                "openTasks", map("documentRequests", 0, "checkins", checkins, "checkouts", checkouts, "ratings", ratings),
                "flags", flags(account),
                "attendance", account.get("attendance"), "talentType", account.getOrDefault("talentType", "SIDE_JOBBER"),
                "employmentCity", account.getOrDefault("employmentCity", supportedCities("germany").get("defaultCity")));
    }

    private static Map<String, Object> flags(Map<String, Object> account) {
        Map<String, Object> flags = map("digitalSignatureEnabled", Boolean.TRUE.equals(account.get("digitalSignatureEnabled")));
        if (account.containsKey("payrollRequired")) {
            flags.put("payrollProvided", account.get("payrollProvided"));
            flags.put("payrollRequired", account.get("payrollRequired"));
        }
        return flags;
    }

    private Map<String, Object> shiftsStatus(String user, Map<String, Object> account) {
        List<String> doneDates = new ArrayList<>();
        for (Map<String, Object> job : jobs.getOrDefault(user, Collections.emptyList())) {
            if ("DONE".equals(job.get("employeeJobState"))) {
                doneDates.add(String.valueOf(((Map<?, ?>) ((List<?>) job.get("shifts")).get(0)).get("beginDate")));
            }
        }
        Collections.sort(doneDates);
        return map("userUuid", account.get("userUuid"), "numberOfShiftsWorked", doneDates.size(),
                "firstShiftDate", doneDates.isEmpty() ? null : doneDates.get(0),
                "lastShiftDate", doneDates.isEmpty() ? null : doneDates.get(doneDates.size() - 1));
    }

    /** Whether the offer's first shift begins between the filter's startDateFrom and startDateTo (each optional). */
    private static boolean startsBetween(Map<String, Object> filter, Map<String, Object> offer) {
        String begin = String.valueOf(((Map<?, ?>) ((List<?>) offer.get("shifts")).get(0)).get("beginDate"));
        if (filter.get("startDateFrom") != null && begin.compareTo(String.valueOf(filter.get("startDateFrom"))) < 0) return false;
        return filter.get("startDateTo") == null || begin.substring(0, 10).compareTo(String.valueOf(filter.get("startDateTo"))) <= 0;
    }

    /** Whether a place of work lies within the location filter's radius (metres) of its point; without a filter, every place does. */
    private static boolean within(Object filter, Object place) {
        if (!(filter instanceof Map)) return true;
        Map<?, ?> from = (Map<?, ?>) filter;
        Map<?, ?> to = (Map<?, ?>) place;
        double lat1 = Math.toRadians(((Number) from.get("latitude")).doubleValue());
        double lat2 = Math.toRadians(((Number) to.get("locationLatitude")).doubleValue());
        double lngDelta = Math.toRadians(((Number) to.get("locationLongitude")).doubleValue() - ((Number) from.get("longitude")).doubleValue());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(lngDelta / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a)) <= ((Number) from.get("radius")).doubleValue();
    }

    private Map<String, Object> categories() {
        List<Object> list = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        for (Map<String, Object> offer : offers.values()) {
            String key = String.valueOf(offer.get("jobCategoryKey"));
            if (!keys.contains(key)) {
                keys.add(key);
                list.add(map("key", key, "name", categoryName(key)));
            }
        }
        return map("categories", list);
    }

    /** A category's name, as its key says it (HOSPITALITY_SERVICE: "Hospitality service"). */
    private static String categoryName(String key) {
        String name = key.replace('_', ' ').toLowerCase(Locale.ROOT);
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private Map<String, Object> declineReasons() {
        return map("reasons", List.of(
                map("name", "TOO_FAR", "labelEn", "Too far away", "labelDe", "Zu weit weg", "needsComment", false),
                map("name", "OTHER", "labelEn", "Other", "labelDe", "Anderer Grund", "needsComment", true)));
    }

    /** The GENERAL section of the feed: the offers the user has not declined or applied to that match the filter. */
    private Map<String, Object> offerFeed(String user, Map<String, Object> filter, int offset, int max) {
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> offer : offers.values()) {
            if (hidden(user).contains(offer.get("id"))) continue;
            if (!allows(filter.get("companies"), offer.get("companyUuid"))) continue;
            if (!allows(filter.get("franchises"), offer.get("companyName"))) continue;
            if (!allows(filter.get("jobCategories"), offer.get("jobCategoryKey"))) continue;
            if (!within(filter.get("location"), offer.get("location"))) continue;
            if (!startsBetween(filter, offer)) continue;
            matching.add(offer);
        }
        Map<String, Object> section = page("data", matching, offset, max);
        section.put("section", "GENERAL");
        // With pool offers for the user, the feed also names their pool groups (the exclusive tab).
        Map<String, Object> pool = poolGroups(user, Collections.emptyMap(), 0, max);
        pool.put("section", "MANDATORY_POOL");
        return map("interactionId", UUID.randomUUID().toString(), "offers", intOf(pool.get("total"), 0) > 0 ? List.of(pool, section) : List.of(section));
    }

    private Map<String, Object> apply(String user, Map<String, Object> request) {
        List<Object> succeeded = new ArrayList<>();
        List<Object> failed = new ArrayList<>();
        Object ids = request.get("offers");
        if (!(ids instanceof List)) throw new HttpError(400, "request.invalid", "offers is missing");
        for (Object idObject : (List<?>) ids) {
            String id = String.valueOf(idObject);
            Map<String, Object> offer = offers.get(id);
            if (offer == null) {
                failed.add(map("id", id, "code", "offers.offer.notFound"));
            } else if (find(jobs.get(user), id) != null) {
                failed.add(map("id", id, "code", "offers.offer.alreadyBooked.conflict"));
            } else {
                Map<String, Object> job = new LinkedHashMap<>(offer);
                job.put("jobMatchUuid", UUID.randomUUID().toString());
                job.put("employeeJobState", "UPCOMING");
                List<Object> bookedShifts = new ArrayList<>();
                for (Object offered : (List<?>) offer.get("shifts")) {
                    Map<String, Object> booked = new LinkedHashMap<>((Map<String, Object>) offered);
                    booked.put("employeeShiftUuid", "employee-" + booked.get("jobShiftUuid"));
                    bookedShifts.add(booked);
                }
                job.put("shifts", bookedShifts);
                jobs.computeIfAbsent(user, k -> new ArrayList<>()).add(job);
                Map<String, Object> shift = (Map<String, Object>) ((List<?>) offer.get("shifts")).get(0);
                Map<String, Object> task = map("id", UUID.randomUUID().toString(), "jobId", id,
                        "jobTitle", offer.get("title"), "jobEarning", offer.get("earningTotal"),
                        "jobStartDate", shift.get("beginDate"), "startTime", shift.get("beginDate"),
                        "jobType", offer.get("jobType"), "taskType", "CHECKIN", "timeTrackingEnabled", true,
                        "checkinTime", shift.get("beginDate"), "checkoutTime", shift.get("endDate"));
                tasks.computeIfAbsent(user, k -> new ArrayList<>()).add(task);
                hidden(user).add(id);
                succeeded.add(map("id", id));
            }
        }
        if (succeeded.isEmpty() && !failed.isEmpty()) {
            String code = String.valueOf(((Map<?, ?>) failed.get(0)).get("code"));
            throw new HttpError(409, code, "No offer could be applied to");
        }
        return map("succeeded", succeeded, "failed", failed);
    }

    /** Check-in turns a CHECKIN task into CHECKOUT, check-out into RATING, rating or rejection ends it. */
    private Map<String, Object> advanceTask(String user, String step, String taskId, Map<String, Object> request) {
        Map<String, Object> task = find(tasks.get(user), taskId, "tasks.task.notFound");
        String type = String.valueOf(task.get("taskType"));
        String expected = step.equals("checkins") ? "CHECKIN" : step.equals("checkouts") ? "CHECKOUT" : step.equals("ratings") ? "RATING" : type;
        if (!type.equals(expected)) throw new HttpError(409, "tasks.task.wrongState", "Task is " + type + ", not " + expected);
        String time = clock(request);
        switch (step) {
            case "checkins":
                task.put("checkinTime", time);
                task.put("taskType", "CHECKOUT");
                break;
            case "checkouts":
                task.put("checkoutTime", time);
                task.put("expectedBreakMinutes", intOf(request.get("breakMinutes"), 0));
                task.put("taskType", "RATING");
                break;
            default:
                tasks.get(user).remove(task);
                Map<String, Object> job = find(jobs.get(user), String.valueOf(task.get("jobId")));
                if (step.equals("ratings") && job != null) ratingsGiven.add(map("companyUuid", job.get("companyUuid"),
                        "jobCategoryKey", job.get("jobCategoryKey"), "aspects", request.get("aspects")));
                if (job != null) job.put("employeeJobState", step.equals("ratings") ? "DONE" : "REJECTED");
        }
        return task;
    }

    // ---------------------------------------------------------------- helpers

    private static List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> byUser, String user) {
        return byUser.computeIfAbsent(user, k -> new ArrayList<>());
    }

    private List<String> hidden(String user) {
        return hiddenOffers.computeIfAbsent(user, k -> new ArrayList<>());
    }

    private static boolean allows(Object wanted, Object value) {
        return !(wanted instanceof List) || ((List<?>) wanted).isEmpty() || ((List<?>) wanted).contains(value);
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        if (list != null) for (Map<String, Object> item : list) if (id.equals(item.get("id"))) return item;
        return null;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id, String notFoundCode) {
        Map<String, Object> item = find(list, id);
        if (item == null) throw new HttpError(404, notFoundCode, "Nothing with id " + id);
        return item;
    }

    private static Map<String, Object> page(String listName, List<Map<String, Object>> all, int offset, int max) {
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = Math.min(from + Math.max(max, 0), all.size());
        return map("offset", offset, "max", max, "total", all.size(), listName, new ArrayList<>(all.subList(from, to)));
    }

    /** The hour and minute a check-in or check-out names, as today's time; "now" when absent. */
    private static String clock(Map<String, Object> request) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        if (request.get("hour") != null && request.get("minute") != null) {
            int hour = intOf(request.get("hour"), -1);
            int minute = intOf(request.get("minute"), -1);
            if (hour < 0 || hour > 23 || minute < 0 || minute > 59) {
                throw new HttpError(400, "timeRange.invalid", "Time " + hour + ":" + minute + " is not valid");
            }
            calendar.set(java.util.Calendar.HOUR_OF_DAY, hour);
            calendar.set(java.util.Calendar.MINUTE, minute);
        }
        return date(calendar.getTimeInMillis());
    }

    private static String date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private static int intOf(Object value, int fallback) {
        if (value == null) return fallback;
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "request.invalid", "Not a number: " + value);
        }
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private Map<String, Object> object(String body) throws IOException {
        if (body.isEmpty()) throw new HttpError(400, "request.invalid", "The request has no body");
        Map<String, Object> parsed = jsonObject.fromJson(body);
        if (parsed == null) throw new HttpError(400, "request.invalid", "The request body is not an object");
        return new LinkedHashMap<>(parsed);
    }

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    private static Reply error(int code, String errorCode, String message) {
        return new Reply(code, map("error", map("code", errorCode, "message", message)));
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8).trim();
    }

    // ---------------------------------------------------------------- detail

    /** The companies and categories of the offers the user can still see (of the section sent, as its tab lists them), and how many of them match the filter. */
    private Map<String, Object> filterOptions(String user, Map<String, Object> filter) {
        List<Object> companies = new ArrayList<>();
        List<Object> categories = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        Object section = filter.get("section");
        for (Map<String, Object> offer : section == null ? offers.values()
                : items(placedOffers(user, "data", String.valueOf(section), Collections.emptyMap(), 0, Integer.MAX_VALUE).get("data"))) {
            if (hidden(user).contains(offer.get("id"))) continue;
            String company = String.valueOf(offer.get("companyUuid"));
            if (!seen.contains("c:" + company)) {
                seen.add("c:" + company);
                companies.add(map("type", "COMPANY", "uuid", company, "companyName", offer.get("companyName")));
            }
            String category = String.valueOf(offer.get("jobCategoryKey"));
            if (!seen.contains("k:" + category)) {
                seen.add("k:" + category);
                categories.add(map("categoryKey", category, "displayName", categoryName(category)));
            }
        }
        int count = section != null ? intOf(placedOffers(user, "data", String.valueOf(section), filter, 0, Integer.MAX_VALUE).get("total"), 0)
                : ((List<?>) ((Map<?, ?>) ((List<?>) offerFeed(user, filter, 0, Integer.MAX_VALUE).get("offers")).get(0)).get("data")).size();
        return map("companies", companies, "jobCategories", categories, "count", count);
    }

    /**
     * The contract of each offer (comma-separated ids), or why it cannot be signed: an unknown offer,
     * an offer the user already holds a job for, an account whose digital signature is switched off.
     */
    private Map<String, Object> contracts(String user, String offerIds) {
        List<Object> contracts = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        Map<String, Object> account = accounts.get(user);
        for (String id : offerIds.split(",")) {
            if (id.isBlank()) continue;
            Map<String, Object> offer = offers.get(id);
            if (offer == null) {
                errors.add(map("id", id, "code", "offers.offer.notFound"));
            } else if (Boolean.FALSE.equals(account.get("digitalSignatureEnabled"))) {
                errors.add(map("id", id, "code", "feed.job.apply.forbidden.digitalSignature.notEnabled"));
            } else if (find(jobs.get(user), id) != null) {
                errors.add(map("id", id, "code", "employee.contract.getcontract.conflict"));
            } else {
                contracts.add(map("id", id,
                        "contractHtmlBody", "<h1>" + offer.get("title") + "</h1><p>" + offer.get("companyName")
                                + ", " + ((Map<?, ?>) offer.get("location")).get("city") + ": " + offer.get("earningHourly") + "</p>",
                        "contractCssStyles", "h1 { font-size: 18px; }"));
            }
        }
        return map("contracts", contracts, "errors", errors);
    }

    /**
     * Cancels the user's shifts named by employee (or job) shift id, keeping reason and comment on each;
     * a job whose shifts are all cancelled becomes CANCELLED.
     */
    private void cancelShifts(String user, Map<String, Object> request) {
        Object ids = request.get("employeeShiftUuids");
        if (!(ids instanceof List) || ((List<?>) ids).isEmpty()) {
            throw new HttpError(400, "request.invalid", "employeeShiftUuids is missing");
        }
        int cancelled = 0;
        for (Map<String, Object> job : jobs.getOrDefault(user, Collections.emptyList())) {
            List<Object> shifts = new ArrayList<>();
            boolean allCancelled = true;
            for (Object shiftObject : (List<?>) job.get("shifts")) {
                Map<String, Object> shift = new LinkedHashMap<>((Map<String, Object>) shiftObject);
                if (((List<?>) ids).contains(shift.get("employeeShiftUuid")) || ((List<?>) ids).contains(shift.get("jobShiftUuid"))) {
                    shift.put("cancelled", Boolean.TRUE);
                    shift.put("cancellationReason", request.get("reason"));
                    shift.put("cancellationComment", request.get("comment"));
                    cancelled++;
                }
                allCancelled &= Boolean.TRUE.equals(shift.get("cancelled"));
                shifts.add(shift);
            }
            job.put("shifts", shifts);
            if (allCancelled) job.put("employeeJobState", "CANCELLED");
        }
        if (cancelled == 0) throw new HttpError(404, "shifts.shift.notFound", "No shift " + ids);
    }

    /** The signed contract of the user's job with this match id; its file lies under contracts/ of this server. */
    private Map<String, Object> jobContract(String user, String jobMatchUuid) {
        for (Map<String, Object> job : jobs.getOrDefault(user, Collections.emptyList())) {
            if (!jobMatchUuid.equals(job.get("jobMatchUuid"))) continue;
            Object begin = ((Map<?, ?>) ((List<?>) job.get("shifts")).get(0)).get("beginDate");
            return map("uuid", "contract-" + jobMatchUuid, "jobMatchUuid", jobMatchUuid, "employeeUuid", user,
                    "contractState", "SIGNED", "contractFileUrl", baseUrl() + "contracts/" + jobMatchUuid + ".pdf",
                    "dueUntilTimeStamp", begin);
        }
        throw new HttpError(404, "contracts.contract.notFound", "No contract for job " + jobMatchUuid);
    }

    // ---------------------------------------------------------------- docs

    /** Identification processes started per user: the process key (app-link hash or "profile") and its code. */
    private final Map<String, Map<String, Object>> identificationProcesses = new HashMap<>();

    /**
     * A video identification for the user: the codes the identification service knows it by. The
     * same user and key get the same process back; a new key starts a new one.
     */
    private Map<String, Object> videoIdentification(String user, Map<String, Object> account, String hashKey) {
        String key = user + "/video/" + (hashKey == null ? "profile" : hashKey);
        Map<String, Object> process = identificationProcesses.computeIfAbsent(key, k -> {
            String code = Integer.toHexString(k.hashCode() & 0x7fffffff).toUpperCase(Locale.ROOT);
            return map("shortCode", code.substring(0, Math.min(6, code.length())),
                    "lastName", String.valueOf(account.get("lastName")),
                    "longCode", "VI-" + code + "-" + (identificationProcesses.size() + 1));
        });
        return process;
    }

    private Map<String, Object> requestDocument(String user, String requested) {
        return addDocument(user, requested, "REQUESTED");
    }

    /** The app asks for a request by its path name ("working-permit"); documents carry the enum name. */
    private static String documentType(String requested) {
        switch (requested) {
            case "working-permit": return "WORKING_PERMIT";
            case "immatriculation": return "IMMATRICULATION";
            default: return "OTHER";
        }
    }

    /** An auto identification order for the user, one per key. */
    private Map<String, Object> autoIdentification(String user, String hashKey) {
        String key = user + "/auto/" + (hashKey == null ? "profile" : hashKey);
        return identificationProcesses.computeIfAbsent(key, k -> map("orderId",
                "AI-" + Integer.toHexString(k.hashCode() & 0x7fffffff).toUpperCase(Locale.ROOT) + "-" + (identificationProcesses.size() + 1)));
    }

    // ---------------------------------------------------------------- entry: start-up checks and account states

    /** The oldest app version the force-update check still lets start. */
    private volatile String minimumAppVersion = "0";

    public void setMinimumAppVersion(String version) {
        minimumAppVersion = version;
    }

    /** What the back office sets: the account's email and mobile status (OK, PENDING, MISSING) and its state. */
    public synchronized void setAccountState(String username, String emailStatus, String mobileStatus, String state) {
        Map<String, Object> account = accounts.get(username);
        account.put("emailStatus", emailStatus);
        account.put("mobileStatus", mobileStatus);
        account.put("state", state);
    }

    // ---------------------------------------------------------------- reg: registration, verification, onboarding, sample jobs

    /** Nationalities the stand-in knows: key, German and English name, identity-check support. */
    private static final String[][] NATIONALITIES = {
            {"DE", "Deutsch", "German", "SUPPORTED"}, {"AT", "Österreichisch", "Austrian", "SUPPORTED"},
            {"PL", "Polnisch", "Polish", "SUPPORTED"}, {"TR", "Türkisch", "Turkish", "PARTIALLY_SUPPORTED"},
            {"IN", "Indisch", "Indian", "NOT_SUPPORTED"}};
    /** Cities the stand-in supports for work, per country. */
    private static final String[][] CITIES = {{"berlin", "Berlin"}, {"hamburg", "Hamburg"}, {"munich", "München"}};
    /** Sign-ups that reached the server, in order, as they were sent (with the reCAPTCHA headers they carried). */
    public final List<Map<String, Object>> signUps = new CopyOnWriteArrayList<>();
    /** The headers of the request being answered. */
    private com.sun.net.httpserver.Headers requestHeaders;

    private Map<String, Object> nationalities(String country) {
        if (!country.equalsIgnoreCase("germany")) throw new HttpError(404, "country.notFound", "No country " + country);
        List<Object> top = new ArrayList<>();
        List<Object> rest = new ArrayList<>();
        for (String[] n : NATIONALITIES) {
            Map<String, Object> nationality = map("key", n[0], "nationality", n[1], "nationalityEn", n[2], "idTrustSupported", n[3]);
            (n[0].equals("DE") ? top : rest).add(nationality);
        }
        return map("defaultNationality", top.get(0), "topNationalities", top, "nationalitiesExcludingTop", rest);
    }

    private Map<String, Object> supportedCities(String country) {
        if (!country.equalsIgnoreCase("germany")) throw new HttpError(404, "country.notFound", "No country " + country);
        List<Object> cities = new ArrayList<>();
        for (String[] c : CITIES) cities.add(map("key", c[0], "city", c[1]));
        return map("defaultCity", cities.get(0), "cities", cities);
    }

    /** Every account's referral code is the first eight characters of its uuid, upper case. */
    public synchronized String referralCodeOf(String username) {
        return String.valueOf(accounts.get(username).get("userUuid")).substring(0, 8).toUpperCase(Locale.ROOT);
    }

    private Map<String, Object> verifyReferralCode(String code) {
        for (String username : accounts.keySet()) {
            if (referralCodeOf(username).equals(code.toUpperCase(Locale.ROOT))) {
                return map("talent", accounts.get(username).get("firstName"));
            }
        }
        throw new HttpError(404, "referral.code.notFound", "No talent has the referral code " + code);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> signUp(String captchaKeyId, String captchaToken, Map<String, Object> request) {
        // Only the presence of the reCAPTCHA headers is checked here, and the token is never
        // verified; reCAPTCHA's own check sends the token to Google, which rejects tokens that are
        // invalid, expired or already used.
        if (captchaKeyId == null || captchaToken == null || captchaToken.isEmpty()) {
            throw new HttpError(403, "signup.captcha.missing", "The reCAPTCHA headers are missing");
        }
        Map<String, Object> login = (Map<String, Object>) request.get("login");
        Map<String, Object> personal = (Map<String, Object>) request.get("personalData");
        String email = login == null ? null : (String) login.get("email");
        if (email == null || !email.contains("@")) throw new HttpError(400, "signup.email.invalid", "No valid email");
        if (accounts.containsKey(email)) throw new HttpError(409, "signup.email.exists", "The email " + email + " is already registered");
        String referrer = personal == null ? null : (String) personal.get("referrerCode");
        if (referrer != null && !referrer.isEmpty()) verifyReferralCode(referrer);
        addAccount(email, String.valueOf(login.get("password")), personal == null ? "" : String.valueOf(personal.get("firstName")),
                personal == null ? "" : String.valueOf(personal.get("lastName")), "ONBOARDING");
        Map<String, Object> account = accounts.get(email);
        account.put("emailStatus", "PENDING");
        account.put("mobileStatus", "MISSING");
        Map<String, Object> sent = new LinkedHashMap<>(request);
        sent.put("x-captcha-key-id", captchaKeyId);
        sent.put("x-captcha-token", captchaToken);
        signUps.add(sent);
        return map("data", issueTokens(email));
    }

    /** What the talent does in the questionnaire web app: the profile questions count as answered. */
    public synchronized void answerProfileQuestions(String username) {
        accounts.get(username).put("profileQuestionsDone", true);
    }

    /** What the back office does for a talent it wants to see first: the onboarding asks for a video introduction after the documents. */
    public synchronized void askForVideoIntroduction(String username) {
        accounts.get(username).put("videoIntroductionAsked", true);
    }

    /** What the talent does through the documents step: a document of the requested type (e.g. "working-permit"), its file uploaded. */
    public synchronized void uploadDocument(String username, String requested) {
        Map<String, Object> document = requestDocument(username, requested);
        document.put("fileUploaded", Boolean.TRUE);
        document.put("status", "SUBMITTED");
    }

    /** What the user does by following the link in the verification email. */
    public synchronized void verifyEmail(String username) {
        accounts.get(username).put("emailStatus", "OK");
    }

    private Reply updateEmail(String user, Map<String, Object> request) {
        String email = String.valueOf(request.get("email"));
        if (!email.contains("@")) throw new HttpError(400, "email.invalid", "No valid email");
        if (!email.equals(user) && accounts.containsKey(email)) {
            throw new HttpError(409, "email.exists", "The email " + email + " is already registered");
        }
        Map<String, Object> account = accounts.remove(user);
        account.put("emailStatus", "PENDING");
        accounts.put(email, account);
        for (Map.Entry<String, String> token : accessTokens.entrySet()) if (token.getValue().equals(user)) token.setValue(email);
        for (Map.Entry<String, String> token : refreshTokens.entrySet()) if (token.getValue().equals(user)) token.setValue(email);
        return new Reply(204, null);
    }

    /** The mobile number the user gave (with its country prefix), or null. */
    public synchronized Object mobileOf(String username) {
        return accounts.get(username).get("mobileNumber");
    }

    /** The code the SMS to this user's number carries: six digits computed from the user and the number. */
    public synchronized String smsCodeOf(String username) {
        Object number = accounts.get(username).get("mobileNumber");
        int hash = Math.abs((username + "|" + number).hashCode()) % 1000000;
        return String.format(Locale.ROOT, "%06d", hash);
    }

    private Map<String, Object> mobile(String user) {
        Map<String, Object> account = accounts.get(user);
        if (account.get("mobileNumber") == null) throw new HttpError(404, "mobile.notFound", "No mobile number yet");
        return map("mobileNumber", account.get("mobileNumber"), "verified", "OK".equals(account.get("mobileStatus")));
    }

    private Map<String, Object> setMobile(String user, Map<String, Object> request) {
        Object number = request.get("mobileNumber");
        if (!(number instanceof String) || !((String) number).matches("\\+[0-9]{6,15}")) {
            throw new HttpError(400, "mobile.invalid", "No valid mobile number");
        }
        Map<String, Object> account = accounts.get(user);
        account.put("mobileNumber", number);
        account.put("mobileStatus", "PENDING");
        account.put("mobileCodeVerified", false);
        return map("mobileNumber", number, "verified", false);
    }

    private Map<String, Object> verifyMobile(String user, Map<String, Object> request) {
        Map<String, Object> account = accounts.get(user);
        if (!String.valueOf(request.get("mobileNumber")).equals(account.get("mobileNumber"))) {
            throw new HttpError(400, "mobile.mismatch", "The number is not the one the code was sent to");
        }
        if (!smsCodeOf(user).equals(request.get("verifyCode"))) {
            throw new HttpError(409, "mobile.code.invalid", "Wrong verification code");
        }
        account.put("mobileCodeVerified", true);
        return map("mobileNumber", account.get("mobileNumber"), "verified", true);
    }

    private Reply confirmMobile(String user, Map<String, Object> request) {
        Map<String, Object> account = accounts.get(user);
        if (!Boolean.TRUE.equals(account.get("mobileCodeVerified"))
                || !String.valueOf(request.get("mobileNumber")).equals(account.get("mobileNumber"))) {
            throw new HttpError(400, "mobile.notVerified", "The number's code was not verified");
        }
        account.put("mobileStatus", "OK");
        return new Reply(204, null);
    }

    /**
     * The onboarding steps follow what the account has done: profile questions first, then documents, the video
     * introduction (only for an account that the back office asked for one), identity, signature.
     */
    private Map<String, Object> onboardingOverview(String user) {
        Map<String, Object> account = accounts.get(user);
        boolean activated = "ACTIVATED".equals(account.get("state"));
        boolean hasDocuments = !documents.getOrDefault(user, Collections.emptyList()).isEmpty();
        String profile = activated || Boolean.TRUE.equals(account.get("profileQuestionsDone")) ? "completed" : "active";
        String docs = activated || hasDocuments ? "completed" : profile.equals("completed") ? "active" : "pending";
        String video = !Boolean.TRUE.equals(account.get("videoIntroductionAsked")) ? "hidden"
                : activated ? "completed" : docs.equals("completed") ? "active" : "pending";
        String identity = activated || Boolean.TRUE.equals(account.get("digitalSignatureEnabled")) ? "completed"
                : docs.equals("completed") && video.equals("hidden") ? "active" : "pending";
        // the signature step is active once the earlier steps are done and an onboarding agreement task is open, completed once it is signed
        Object agreement = null;
        for (Map<String, Object> t : list(agreementTasks, user)) if (t.get("taskType").equals("ON_BOARDING")) agreement = t.get("state");
        boolean earlierDone = profile.equals("completed") && docs.equals("completed") && identity.equals("completed")
                && (video.equals("hidden") || video.equals("completed"));
        String signature = activated || "SIGNED".equals(agreement) ? "completed" : earlierDone && agreement != null ? "active" : "pending";
        return map("onboardingState", activated ? "exported" : "signed-up", "profileQuestionsState", profile,
                "documentsState", docs, "videoIntroductionState", video, "identityState", identity,
                "signatureState", signature, "exceptionState", "none");
    }

    private Map<String, Object> sampleOffers(String city) {
        if (city == null || city.isEmpty()) throw new HttpError(400, "city.missing", "The city query is missing");
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> offer : offers.values()) {
            Object offerCity = ((Map<?, ?>) offer.get("location")).get("city");
            if (String.valueOf(offerCity).equalsIgnoreCase(city)) data.add(offer);
        }
        return map("data", data);
    }

    // --- todo ---

    private static final Map<String, Integer> HEALTH_INSURANCE_PROVIDERS = new LinkedHashMap<>();

    static {
        HEALTH_INSURANCE_PROVIDERS.put("AOK", 101);
        HEALTH_INSURANCE_PROVIDERS.put("Barmer", 102);
        HEALTH_INSURANCE_PROVIDERS.put("DAK-Gesundheit", 103);
        HEALTH_INSURANCE_PROVIDERS.put("Techniker Krankenkasse", 104);
    }

    /**
     * The supported attributes the user has not answered yet, grouped by category (keys ending in
     * "-experience" are EXPERIENCE, the others SKILLS); strength is the answered share in percent.
     */
    private Map<String, Object> opportunities(String user, String supported) {
        Map<String, Integer> answers = attributeAnswers.getOrDefault(user, Collections.emptyMap());
        Map<String, List<String>> open = new LinkedHashMap<>();
        int total = 0;
        int answered = 0;
        for (String key : supported == null ? new String[0] : supported.split(",")) {
            if (key.isEmpty()) continue;
            total++;
            if (answers.containsKey(key)) {
                answered++;
            } else {
                open.computeIfAbsent(key.endsWith("-experience") ? "EXPERIENCE" : "SKILLS", k -> new ArrayList<>()).add(key);
            }
        }
        List<Map<String, Object>> opportunities = new ArrayList<>();
        for (Map.Entry<String, List<String>> category : open.entrySet()) {
            opportunities.add(map("category", category.getKey(), "attributes", category.getValue()));
        }
        return map("strength", total == 0 ? null : answered * 100 / total, "opportunities", opportunities);
    }

    /**
     * A sick note needs a start and an end day (yyyy-MM-dd), the end not before the start; an
     * electronic one needs a known health-insurance code, a paper one an uploaded file.
     */
    private Reply submitSickNote(String user, Map<String, Object> note) {
        Object start = note.get("startDate");
        Object end = note.get("endDate");
        if (!(start instanceof String) || !(end instanceof String)) {
            throw new HttpError(400, "sicknote.dates.missing", "A sick note needs a start and an end date");
        }
        if (((String) end).compareTo((String) start) < 0) {
            throw new HttpError(400, "sicknote.dates.invalid", "The end date lies before the start date");
        }
        if ("ELECTRONIC".equals(note.get("type"))
                && !HEALTH_INSURANCE_PROVIDERS.containsValue(intOf(note.get("healthInsuranceCode"), -1))) {
            throw new HttpError(400, "sicknote.insurance.unknown", "Unknown health insurance provider");
        }
        if ("PAPER".equals(note.get("type"))) {
            Map<String, Object> upload = sickNoteUploads.get(String.valueOf(note.get("uniqueIdentifier")));
            if (upload == null || !user.equals(upload.get("user")) || !upload.containsKey("bytes")) {
                throw new HttpError(400, "sicknote.upload.missing", "No uploaded file for this sick note");
            }
        }
        list(sickNotes, user).add(note);
        return new Reply(204, null);
    }

    public synchronized List<Map<String, Object>> sickNotesOf(String username) {
        return new ArrayList<>(sickNotes.getOrDefault(username, Collections.emptyList()));
    }

    public synchronized Map<String, Integer> attributeAnswersOf(String username) {
        return new LinkedHashMap<>(attributeAnswers.getOrDefault(username, Collections.emptyMap()));
    }

    /** Working days: jobs done this calendar year, and all jobs done under the general agreement. */
    private Map<String, Object> workingDays(String user) {
        String year = String.valueOf(java.time.Year.now().getValue());
        int thisYear = 0;
        int all = 0;
        for (Map<String, Object> job : jobs.getOrDefault(user, Collections.emptyList())) {
            if (!"DONE".equals(job.get("employeeJobState"))) continue;
            all++;
            Object begin = ((Map<?, ?>) ((List<?>) job.get("shifts")).get(0)).get("beginDate");
            if (String.valueOf(begin).startsWith(year)) thisYear++;
        }
        return map("daysWorkedInYear", thisYear, "generalAgreement", map("daysWorked", all));
    }

    /** Earnings by year (newest first) and month from the talent's done jobs: each shift's hours at its offer's total. */
    @SuppressWarnings("unchecked")
    private List<Object> yearlyEarnings(String user) {
        Map<String, double[]> months = new TreeMap<>();
        for (Map<String, Object> job : jobs.getOrDefault(user, Collections.emptyList())) {
            if (!"DONE".equals(job.get("employeeJobState"))) continue;
            for (Object s : (List<?>) job.get("shifts")) {
                String begin = String.valueOf(((Map<?, ?>) s).get("beginDate"));
                long minutes = java.time.Duration.between(java.time.Instant.parse(begin),
                        java.time.Instant.parse(String.valueOf(((Map<?, ?>) s).get("endDate")))).toMinutes();
                double[] month = months.computeIfAbsent(begin.substring(0, 7), k -> new double[3]);
                month[0] += Double.parseDouble(String.valueOf(job.get("earningTotal")).replaceAll("[^0-9.]", ""));
                month[1]++;
                month[2] += minutes;
            }
        }
        Map<String, Map<String, Object>> years = new TreeMap<>(Collections.reverseOrder());
        for (Map.Entry<String, double[]> month : months.entrySet()) {
            String year = month.getKey().substring(0, 4);
            double[] v = month.getValue();
            Map<String, Object> total = years.computeIfAbsent(year, k -> map("year", Integer.parseInt(k), "earnings", 0.0,
                    "shifts", 0, "minutes", 0.0, "months", new ArrayList<>()));
            total.put("earnings", (Double) total.get("earnings") + v[0]);
            total.put("shifts", (Integer) total.get("shifts") + (int) v[1]);
            total.put("minutes", (Double) total.get("minutes") + v[2]);
            ((List<Object>) total.get("months")).add(map("year", year, "month", month.getKey().substring(5), "earnings", v[0],
                    "shifts", (int) v[1], "minutes", v[2], "bonus", 0.0));
        }
        return new ArrayList<>(years.values());
    }

    /** The talent's badges: applied, and one, ten and fifty jobs done; each achieved (dated) once the talent's jobs reach it. */
    private List<Object> badges(String user, Map<String, Object> account) {
        Map<String, Object> shifts = shiftsStatus(user, account);
        int worked = intOf(shifts.get("numberOfShiftsWorked"), 0);
        List<Object> badges = new ArrayList<>();
        badges.add(map("type", "BADGE_APPLIED", "achievedAt", jobs.getOrDefault(user, Collections.emptyList()).isEmpty() ? null
                : java.time.LocalDate.now().toString()));
        String[] done = {"BADGE_FINISHED_ONE_JOB", "BADGE_FINISHED_TEN_JOBS", "BADGE_FINISHED_FIFTY_JOBS"};
        int[] goals = {1, 10, 50};
        for (int i = 0; i < done.length; i++) {
            badges.add(map("type", done[i], "progress", Math.min(worked, goals[i]), "goal", goals[i],
                    "achievedAt", worked >= goals[i] ? shifts.get("lastShiftDate") : null));
        }
        return badges;
    }

    /** The signing page's address for a new one-time id, which knows the title and what signing does. */
    private String signingUrl(String kind, Object title, Runnable sign) {
        String id = UUID.randomUUID().toString();
        signings.put(id, map("title", title, "sign", sign));
        return baseUrl() + "sign/" + kind + "?id=" + id;
    }

    /** A one-page PDF naming the certificate. */
    private static byte[] certificatePdf(String id) {
        String text = "BT /F1 24 Tf 72 720 Td (Pelmerel certificate " + id + ") Tj ET";
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                + "4 0 obj<</Length " + text.length() + ">>stream\n" + text + "\nendstream endobj\n"
                + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return pdf.getBytes(StandardCharsets.US_ASCII);
    }

    /** The attendance rate over the evaluation period: the talent's booked shifts and how many were kept (not cancelled). */
    private Map<String, Object> attendanceRate(String user, Map<String, Object> account) {
        int booked = 0;
        int cancelled = 0;
        for (Map<String, Object> job : jobs.getOrDefault(user, Collections.emptyList())) {
            for (Object shift : (List<?>) job.get("shifts")) {
                booked++;
                if (Boolean.TRUE.equals(((Map<?, ?>) shift).get("cancelled"))) cancelled++;
            }
        }
        Map<?, ?> attendance = (Map<?, ?>) account.get("attendance");
        int minimum = attendance == null ? 80 : intOf(attendance.get("minimumAttendanceRate"), 80);
        int rate = booked == 0 ? 100 : (booked - cancelled) * 100 / booked;
        java.time.LocalDate today = java.time.LocalDate.now();
        return map("minAttendanceRate", minimum, "evaluationDays", 90, "cancellationNoticeDays", 2, "minimumBookedShifts", 1,
                "isPartOfAttendanceGroup", attendance != null, "attendanceRate", rate, "bookedShifts", booked,
                "cancelledShifts", cancelled, "notCancelledShifts", booked - cancelled, "cancellationRate", 100 - rate,
                "notCancelledRate", rate, "evaluationStartDate", today.minusDays(90).toString(), "evaluationEndDate", today.toString(),
                "suspensionEndDate", attendance == null ? null : attendance.get("suspensionEndDate"),
                "attendanceStatus", rate >= minimum ? "HIGH" : "LOW");
    }

    // ---------------------------------------------------------------- feed

    /** One page of the offers placed in a section (or pool group, by its id) that the user has not hidden and the filter allows. */
    private Map<String, Object> placedOffers(String user, String listName, String sectionOrGroup, Map<String, Object> filter, int offset, int max) {
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> offer : offers.values()) {
            if (hidden(user).contains(offer.get("id"))) continue;
            boolean inSection = String.valueOf(offer.get("offerSection")).equalsIgnoreCase(sectionOrGroup);
            if (!inSection && !sectionOrGroup.equals(offer.get("poolGroupId"))) continue;
            if (!allows(filter.get("companies"), offer.get("companyUuid"))) continue;
            if (!allows(filter.get("jobCategories"), offer.get("jobCategoryKey"))) continue;
            if (!within(filter.get("location"), offer.get("location"))) continue;
            if (!startsBetween(filter, offer)) continue;
            matching.add(offer);
        }
        return page(listName, matching, offset, max);
    }

    /** The pool groups of the MANDATORY_POOL offers: each with its offer count and earning range. */
    private Map<String, Object> poolGroups(String user, Map<String, Object> filter, int offset, int max) {
        Map<String, List<Map<String, Object>>> byGroup = new LinkedHashMap<>();
        for (Map<String, Object> offer : items(placedOffers(user, "data", "MANDATORY_POOL", filter, 0, Integer.MAX_VALUE).get("data"))) {
            byGroup.computeIfAbsent(String.valueOf(offer.get("poolGroupId")), k -> new ArrayList<>()).add(offer);
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> group : byGroup.entrySet()) {
            List<Map<String, Object>> members = group.getValue();
            members.sort(Comparator.comparingDouble(offer -> Double.parseDouble(String.valueOf(offer.get("earningHourly")).split(" ")[0])));
            groups.add(map("groupId", group.getKey(), "displayName", members.get(0).get("companyName"),
                    "totalOffers", members.size(), "minEarning", members.get(0).get("earningHourly"),
                    "maxEarning", members.get(members.size() - 1).get("earningHourly"),
                    "bulkApplicationDetails", bulkApplications.get(group.getKey())));
        }
        return page("data", groups, offset, max);
    }

    /** How often each aspect was named in the ratings given for jobs of this company and category, most named first. */
    private Map<String, Object> talentFeedback(Map<String, Object> request) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> rating : ratingsGiven) {
            if (!String.valueOf(rating.get("companyUuid")).equals(String.valueOf(request.get("companyUuid")))) continue;
            if (!String.valueOf(rating.get("jobCategoryKey")).equals(String.valueOf(request.get("jobCategory")))) continue;
            if (rating.get("aspects") instanceof List) {
                for (Object aspect : (List<?>) rating.get("aspects")) counts.merge(String.valueOf(aspect), 1, Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : entries) data.add(map("feedback", entry.getKey(), "ratings", entry.getValue()));
        return map("data", data);
    }

    /** Books the offers for the user as the apply call does (a job with its check-in task each), as if applied on another device. */
    public synchronized void book(String username, String... offerIds) {
        apply(username, map("offers", new ArrayList<Object>(java.util.Arrays.asList(offerIds))));
    }

    /** Turns time tracking of the user's tasks for the offer on or off (without it the app checks in by a time picker, not by QR code). */
    public synchronized void setTimeTracking(String username, String offerId, boolean enabled) {
        for (Map<String, Object> task : tasks.getOrDefault(username, Collections.emptyList())) {
            if (offerId.equals(task.get("jobId"))) task.put("timeTrackingEnabled", enabled);
        }
    }

    /** Puts an offer's place of work into a district of its city (the pool group feed's location tabs). */
    @SuppressWarnings("unchecked")
    public synchronized void setDistrict(String id, String district) {
        ((Map<String, Object>) offers.get(id).get("location")).put("district", district);
    }

    /** The street address of an offer's place of work (the offer detail's location row). */
    @SuppressWarnings("unchecked")
    public synchronized void setAddress(String id, String street, String streetNumber, String postalCode) {
        Map<String, Object> location = (Map<String, Object>) offers.get(id).get("location");
        location.put("street", street);
        location.put("streetNumber", streetNumber);
        location.put("postalCode", postalCode);
        location.put("locationSearchString", street + " " + streetNumber + ", " + postalCode + " " + location.get("city"));
    }

    /** A talent's attendance as the attendance evaluation left it (the home feed blocks a talent below the minimum). */
    public synchronized void setAttendance(String username, boolean hasMinimumAttendance, int minimumAttendanceRate, String suspensionEndDate) {
        setAttendance(username, hasMinimumAttendance, minimumAttendanceRate, suspensionEndDate, null);
    }

    /** The same with the evaluation's attendance status (HIGH, LOW, UNAVAILABLE), which the status then carries. */
    public synchronized void setAttendance(String username, boolean hasMinimumAttendance, int minimumAttendanceRate, String suspensionEndDate,
            String attendanceStatus) {
        accounts.get(username).put("attendance", map("isPartOfAttendanceGroup", true, "hasMinimumAttendance", hasMinimumAttendance,
                "minimumAttendanceRate", minimumAttendanceRate, "suspensionEndDate", suspensionEndDate, "attendanceStatus", attendanceStatus));
    }

    // --- home feed: payroll flags, a bonus campaign, pool groups applied to in bulk ---
    private final Map<String, Map<String, Object>> bulkApplications = new HashMap<>();

    /** Whether the talent has given payroll details and whether its jobs need them (the feed warns when needed and missing). */
    public synchronized void setPayroll(String username, boolean provided, boolean required) {
        accounts.get(username).put("payrollProvided", provided);
        accounts.get(username).put("payrollRequired", required);
    }

    /** A bonus campaign the talent takes part in besides the streak (e.g. SIDE_JOBBERS_STREAK). */
    public synchronized void joinCampaign(String username, String type) {
        accounts.get(username).put("campaign", type);
    }

    /** The pool group takes applications for its offers in bulk, with these instructions and description. */
    public synchronized void setBulkApplication(String groupId, String instructions, String description) {
        bulkApplications.put(groupId, map("instructions", instructions, "description", description));
    }

    /** A talent's type as the status tells it (STUDENT or SIDE_JOBBER; only students are offered long-term jobs). */
    public synchronized void setTalentType(String username, String talentType) {
        accounts.get(username).put("talentType", talentType);
    }

    /** A contract to sign for a booked job: the tasks tab shows it, and starting it answers the signing page's address. */
    public synchronized void addContractToSign(String username, String offerId) {
        Map<String, Object> offer = offers.get(offerId);
        list(signatureTasks, username).add(map("id", "contract-" + offerId, "contractUuid", "contract-" + offerId,
                "jobMatchUuid", offerId, "jobMatchHashKey", offerId, "jobTitle", offer.get("title"),
                "dueUntilTimeStamp", date(System.currentTimeMillis() + 86_400_000L), "signatureTaskState", "REQUESTED"));
    }

    /** The general agreement (GA_RENEWAL or ON_BOARDING) the talent is asked to sign: the tasks tab shows it, and starting it answers the signing page's address. */
    public synchronized void addAgreementToSign(String username, String taskType, String title) {
        list(agreementTasks, username).add(map("taskType", taskType, "title", title,
                "description", "Please sign your general agreement", "state", "REQUESTED"));
    }

    /** What the signing service reports once the talent has signed on the signing page: the agreement (its task type) is signed. */
    public synchronized void signAgreement(String username, String taskType) {
        for (Map<String, Object> t : list(agreementTasks, username)) if (t.get("taskType").equals(taskType)) t.put("state", "SIGNED");
    }

    /** The avatar a talent's finished photo upload set, or null. */
    public synchronized Object avatarOf(String username) {
        return accounts.get(username).get("avatar");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Object value) {
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<>();
    }

    // ---------------------------------------------------------------- feed: ratings on file

    /** A rating other talents gave a job of this company and category, naming these aspects (the rating prompt opens for such jobs). */
    public synchronized void addRatingGiven(String companyUuid, String jobCategoryKey, String... aspects) {
        ratingsGiven.add(map("companyUuid", companyUuid, "jobCategoryKey", jobCategoryKey, "aspects", List.of(aspects)));
    }

    /** The ratings given so far: company, category and the aspects named. */
    public synchronized List<Map<String, Object>> ratingsGiven() {
        return new ArrayList<>(ratingsGiven);
    }

    // ---------------------------------------------------------------- detail-B

    /** The offer and the other offers of its job category the user has not declined, as the offer detail's similar shifts. */
    private Map<String, Object> similarOffers(String user, String offerId) {
        Map<String, Object> offer = offers.get(offerId);
        if (offer == null) throw new HttpError(404, "offers.offer.notFound", "No offer " + offerId);
        List<Object> similar = new ArrayList<>();
        for (Map<String, Object> other : offers.values()) {
            if (other == offer || hidden(user).contains(String.valueOf(other.get("id")))) continue;
            if (String.valueOf(other.get("jobCategoryKey")).equals(String.valueOf(offer.get("jobCategoryKey")))) similar.add(other);
        }
        return map("data", map("offer", offer, "similarOffers", similar, "similarOffersTotal", similar.size()));
    }

    // ---------------------------------------------------------------- detail-C: pending applications, multi-shift jobs, blockers, pools

    /** One more shift of the offer, a day after its last one (a multi-shift job once booked). */
    @SuppressWarnings("unchecked")
    public synchronized void addShift(String offerId) {
        List<Object> shifts = (List<Object>) offers.get(offerId).get("shifts");
        Map<String, Object> last = (Map<String, Object>) shifts.get(shifts.size() - 1);
        Map<String, Object> shift = new LinkedHashMap<>(last);
        shift.put("jobShiftUuid", offerId + "-shift-" + (shifts.size() + 1));
        for (String key : new String[] {"beginDate", "endDate"}) {
            shift.put(key, date(java.time.Instant.parse(String.valueOf(last.get(key))).toEpochMilli() + 86_400_000L));
        }
        shifts.add(shift);
    }

    /** An application the company has not confirmed yet: a PENDING job holding its PENDING_APPLICATION task. */
    public synchronized void applyPending(String username, String offerId) {
        book(username, offerId);
        Map<String, Object> job = find(jobs.get(username), offerId);
        job.put("employeeJobState", "PENDING");
        for (Map<String, Object> task : tasks.get(username)) {
            if (offerId.equals(task.get("jobId"))) {
                task.put("taskType", "PENDING_APPLICATION");
                job.put("tasks", new ArrayList<Object>(Collections.singletonList(task)));
            }
        }
    }

    /** Withdraws the pending application of the task: its job goes and the offer is listed again; the task stays to be checked off. */
    private Map<String, Object> withdrawApplication(String user, String taskId) {
        Map<String, Object> task = find(tasks.get(user), taskId, "tasks.task.notFound");
        if (!"PENDING_APPLICATION".equals(task.get("taskType"))) throw new HttpError(409, "tasks.task.wrongState", "Task is no application");
        jobs.get(user).remove(find(jobs.get(user), String.valueOf(task.get("jobId"))));
        hidden(user).remove(String.valueOf(task.get("jobId")));
        return task;
    }

    /** Switches the account's digital signature (identity trust) on or off; off, its contracts can't be signed. */
    public synchronized void setDigitalSignature(String username, boolean enabled) {
        accounts.get(username).put("digitalSignatureEnabled", enabled);
    }

    // ---------------------------------------------------------------- profile2: preferences, saved searches, settings

    /** A saved search (job filter) of the user, as the offer filter's "save search" leaves one: its name, categories and alert. */
    public synchronized void addSavedSearch(String username, String name, List<String> jobCategories, boolean enabled) {
        list(savedSearches, username).add(map("id", UUID.randomUUID().toString(), "name", name, "jobCategories", jobCategories,
                "enabled", enabled));
    }

    /** The user's saved searches as held now. */
    public synchronized List<Map<String, Object>> savedSearches(String username) {
        return new ArrayList<>(list(savedSearches, username));
    }

    /** Industries and their job categories ("key:name"), as the preferences' job categories list them. */
    private static final String[][] INDUSTRIES = {
            {"gastronomy", "Gastronomy", "kitchen_help:Kitchen help", "service:Service"},
            {"logistics", "Logistics", "picker:Picker", "driver:Driver"}};
    /** username -> the job categories the user prefers (none at first). */
    private final Map<String, List<String>> preferredCategories = new HashMap<>();

    private Reply jobCategories(String method, String path, String user, String body) throws IOException {
        List<String> preferred = preferredCategories.computeIfAbsent(user, k -> new ArrayList<>());
        Matcher m = match("/preferences-api/preferences/categories/([^/]+)", path);
        if (m != null && method.equals("PUT")) {
            preferred.remove(m.group(1));
            if (Boolean.TRUE.equals(object(body).get("preferred"))) preferred.add(m.group(1));
            return new Reply(204, null);
        }
        List<Map<String, Object>> industries = new ArrayList<>();
        for (String[] industry : INDUSTRIES) {
            List<Object> categories = new ArrayList<>();
            for (int i = 2; i < industry.length; i++) {
                String[] category = industry[i].split(":");
                categories.add(map("id", category[0], "name", category[1], "description", category[1] + " jobs",
                        "preferred", preferred.contains(category[0])));
            }
            industries.add(map("id", industry[0], "name", industry[1], "description", industry[1] + " jobs",
                    "categoryTotalCount", categories.size(),
                    "categoryPreferredCount", categories.stream().filter(c -> (Boolean) ((Map<?, ?>) c).get("preferred")).count(),
                    "categories", categories));
        }
        m = match("/preferences-api/industries/([^/]+)", path);
        return ok(m == null ? industries : find(industries, m.group(1), "preferences.industry.notFound"));
    }

    /** The job categories the user prefers now. */
    public synchronized List<String> preferredCategories(String username) {
        return new ArrayList<>(preferredCategories.getOrDefault(username, Collections.emptyList()));
    }

    // ---------------------------------------------------------------- docs: document requests

    /** The user's document requests (each as the app's calls left it). */
    public synchronized List<Map<String, Object>> documents(String username) {
        return new ArrayList<>(list(documents, username));
    }

    /** A document request of the user's (its type by the app's path name, "immatriculation" or "working-permit"), in the given status. */
    public synchronized Map<String, Object> addDocument(String username, String requested, String status) {
        String id = UUID.randomUUID().toString();
        Map<String, Object> document = map("id", id, "type", documentType(requested), "status", status, "name", documentName(requested),
                "url", baseUrl() + "uploads/" + id, "metadataSpec", List.of(
                        map("key", "validFrom", "type", "DATE", "required", true),
                        map("key", "validUntil", "type", "DATE", "required", true)));
        list(documents, username).add(document);
        return document;
    }

    /** The name the server gives a document of the requested type, which its screens show ("Upload …"). */
    private static String documentName(String requested) {
        switch (requested) {
            case "working-permit": return "Work permit";
            case "immatriculation": return "Certificate of enrolment";
            default: return "Document";
        }
    }
}
