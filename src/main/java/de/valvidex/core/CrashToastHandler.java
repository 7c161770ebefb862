/*
 * Chains into the default uncaught-exception handler. install saves the handler currently in place
 * and puts this one there, and each crash is recorded as a "Crash" event before being passed on.
 */
package de.valvidex.core;

import android.app.Application;

import de.valvidex.core.util.InsightsTracker;

/**
 * Records an uncaught crash as an analytics event before the previous handler gets it.
 */
public final class CrashToastHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler previous;

    public void install(Application application) {
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        InsightsTracker.recordEventWithMessage("Crash", String.valueOf(throwable));
        // If install found no earlier handler, the crash stops here once it is recorded.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
