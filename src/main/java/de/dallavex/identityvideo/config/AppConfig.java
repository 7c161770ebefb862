/*
 * One-time singleton: initialize creates the Volley queue on its first call and ignores later
 * calls, even with another context. getInstance returns null until then.
 */
package de.dallavex.identityvideo.config;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Process-wide holder of the SDK's Volley request queue. initialize must run before getInstance.
 */
public class AppConfig {

    private static AppConfig instance;

    private final RequestQueue requestQueue;

    private AppConfig(Context context) {
        // Uses the application context, so the queue does not keep an activity alive.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new AppConfig(context);
        }
    }

    public static AppConfig getInstance() {
        // Not synchronized; before initialize has run it returns null, and any use of the result
        // then throws.
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
