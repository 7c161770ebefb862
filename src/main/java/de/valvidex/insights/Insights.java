/*
 * A single shared instance holds the config set by init, an in-memory event queue and the start
 * times of timed events. Each session call sends one asynchronous JSON POST to the server URL plus
 * "/i". It carries the app key, device id, a flag naming the action, the user details and every
 * queued event, and then empties the queue. All shared state is guarded by the instance's own
 * lock, which Events also uses.
 */
package de.valvidex.insights;

import android.app.Activity;
import android.content.res.Configuration;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The analytics client: sessions and events of one device, sent to the configured server when a
 * session begins, is updated or ends. Calls before init throw IllegalStateException.
 */
public final class Insights {
    private static final Insights INSTANCE = new Insights();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    /**
     * This is emptied on every send, even when there is no server URL.
     */
    private final List<Map<String, Object>> queue = new ArrayList<>();
    /**
     * Start times in milliseconds, keyed by event key.
     */
    private final Map<String, Long> timedEvents = new HashMap<>();
    private InsightsConfig config;
    private final Sessions sessions = new Sessions();
    private final Events events = new Events();

    public static Insights sharedInstance() {
        return INSTANCE;
    }

    public synchronized void init(InsightsConfig config) {
        this.config = config;
    }

    private InsightsConfig requireConfig() {
        if (config == null) {
            throw new IllegalStateException("Insights is not initialized");
        }
        return config;
    }

    public Sessions sessions() {
        requireConfig();
        return sessions;
    }

    public Events events() {
        requireConfig();
        return events;
    }

    public void onStart(Activity activity) {
        requireConfig();
    }

    public void onStop() {
        requireConfig();
    }

    public void onConfigurationChanged(Configuration configuration) {
        requireConfig();
    }

    private synchronized void send(String kind) {
        InsightsConfig current = requireConfig();
        Map<String, Object> body = new HashMap<>();
        body.put("app_key", current.appKey);
        body.put("device_id", current.deviceId);
        // The action becomes a key set to true, as in "begin_session": true.
        body.put(kind, true);
        body.put("user_details", current.userProperties);
        // A copy is taken so that clearing the queue does not empty the body.
        body.put("events", new ArrayList<>(queue));
        queue.clear();
        // Without a URL the drained events are discarded and no request is made.
        if (current.serverURL == null || current.serverURL.isEmpty()) {
            return;
        }
        Request request = new Request.Builder()
                .url(current.serverURL.replaceAll("/+$", "") + "/i")
                .post(RequestBody.create(gson.toJson(body), JSON))
                .build();
        // This is asynchronous, and the events of a failed request are not queued again.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, java.io.IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // OkHttp needs the response closed to release its connection.
                response.close();
            }
        });
    }

    public final class Sessions {
        public void beginSession() {
            send("begin_session");
        }

        public void updateSession() {
            send("session_duration");
        }

        public void endSession() {
            send("end_session");
        }
    }

    public final class Events {
        public void recordEvent(String key) {
            recordEvent(key, null);
        }

        public void recordEvent(String key, Map<String, Object> segmentation) {
            // This is the same lock as send, so an event is never added while the queue is being
            // copied.
            synchronized (Insights.this) {
                Map<String, Object> event = new HashMap<>();
                event.put("key", key);
                event.put("count", 1);
                event.put("timestamp", System.currentTimeMillis());
                if (segmentation != null) {
                    event.put("segmentation", segmentation);
                }
                // remove makes each start count once. For a start 2500 ms earlier, dur is 2.5
                // seconds.
                Long start = timedEvents.remove(key);
                if (start != null) {
                    event.put("dur", (System.currentTimeMillis() - start) / 1000.0);
                }
                queue.add(event);
            }
        }

        public void startEvent(String key) {
            synchronized (Insights.this) {
                // Starting the same key again overwrites its start time.
                timedEvents.put(key, System.currentTimeMillis());
            }
        }

        public void endEvent(String key) {
            synchronized (Insights.this) {
                // Without a start this does nothing, while recordEvent still records the event,
                // only without dur.
                if (timedEvents.containsKey(key)) {
                    recordEvent(key, null);
                }
            }
        }
    }
}
