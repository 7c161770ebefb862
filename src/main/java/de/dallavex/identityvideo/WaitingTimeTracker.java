package de.dallavex.identityvideo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

/**
 * Measures how long the user waited for an agent. The time is stored, so a new tracker reads the
 * value the last one measured.
 */
public class WaitingTimeTracker {

    private static final String PREFERENCES = "itm_vsdk_waiting_time";
    private static final String KEY_START = "start";
    private static final String KEY_WAITED = "waited";

    private final SharedPreferences preferences;

    public WaitingTimeTracker(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void startTracking() {
        preferences.edit().putLong(KEY_START, SystemClock.elapsedRealtime()).putLong(KEY_WAITED, 0).apply();
    }

    public void endTracking() {
        long start = preferences.getLong(KEY_START, -1);
        if (start >= 0) {
            preferences.edit()
                    .putLong(KEY_WAITED, SystemClock.elapsedRealtime() - start)
                    .remove(KEY_START)
                    .apply();
        }
    }

    public long getWaitingTimeMillis() {
        return preferences.getLong(KEY_WAITED, 0);
    }

    public void destroy() {
        endTracking();
    }
}
