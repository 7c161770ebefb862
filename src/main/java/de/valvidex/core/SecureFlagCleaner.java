/*
 * These lifecycle callbacks act only on activities whose class name starts with "de.valvidex.".
 * They set FLAG_SECURE on such an activity's window when it is created and clear it when it is
 * destroyed. Other activities and the other lifecycle events are left alone.
 */
package de.valvidex.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * The SDK's screens show personal data and are kept out of screenshots; the flag is cleared when
 * such a screen goes away.
 */
public final class SecureFlagCleaner implements Application.ActivityLifecycleCallbacks {
    private static boolean isSdkActivity(Activity activity) {
        // Matching uses the runtime class's full name, so a host activity in another package never
        // gets the flag.
        return activity.getClass().getName().startsWith("de.valvidex.");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (isSdkActivity(activity)) {
            // FLAG_SECURE keeps the window's content out of screenshots and off non-secure
            // displays.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (isSdkActivity(activity)) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
