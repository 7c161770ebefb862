/*
 * Runs actions while catching anything they throw, either retrying on a handler or discarding the
 * failure.
 */
package de.dallavex.identityvideo.utils;

import android.os.Handler;

import androidx.core.util.Consumer;

public final class Utils {

    private static final String TAG = "UTILS";

    /**
     * The first attempt runs at once on the caller's thread, and later attempts are posted 100 ms
     * apart. maxRetries counts total attempts: with 3, onFail gets the third failure. A throw from
     * onSuccess also counts as a failure and reruns the action.
     */
    public static void runAndRetry(final Handler handler, final ThrowingRunnable action, final int maxRetries, final Runnable onSuccess, final Consumer<Throwable> onFail) {
        new Runnable() {
            private int retries = maxRetries;

            @Override
            public void run() {
                try {
                    action.run();
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                } catch (Throwable throwable) {
                    retries--;

                    if(retries <= 0) {
                        if(onFail != null) {
                            onFail.accept(throwable);
                        }
                    } else {
						handler.postDelayed(this, 100);
                    }
                }
            }
        }.run();
    }

    /**
     * Runs the action and drops any throwable, including errors.
     */
    public static void fireAndForget(final ThrowingRunnable action) {
        try {
            action.run();
        } catch (Throwable throwable) {
        }
    }

    public interface ThrowingRunnable {
        void run() throws Exception;
    }
}
