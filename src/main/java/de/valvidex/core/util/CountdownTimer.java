/*
 * start fixes the end time and posts the first tick at once. Each tick either reports the finish
 * or reports the time left and posts itself again. cancel sets a flag and removes the pending
 * tick.
 */
package de.valvidex.core.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Ticks every interval on the main thread until the duration is over, then stops; each tick
 * hands the time left to the listener.
 */
public final class CountdownTimer {
    private final long duration;
    private final long interval;
    private final TickSource.TickListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endTime;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            // elapsedRealtime is not affected by changes to the wall clock.
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                listener.onTimerFinished();
                return;
            }
            listener.onTick(left);
            // With a duration of 1000 and an interval of 300, ticks report 1000, 700, 400 and 100
            // left, the next one is posted after 100, and then the timer finishes.
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public CountdownTimer(long duration, long interval, TickSource.TickListener listener) {
        this.duration = duration;
        this.interval = interval;
        this.listener = listener;
    }

    public CountdownTimer start() {
        cancelled = false;
        endTime = SystemClock.elapsedRealtime() + duration;
        handler.post(tick);
        return this;
    }

    public void cancel() {
        // The flag also stops a tick that is already dequeued or running, which removeCallbacks
        // cannot reach.
        cancelled = true;
        handler.removeCallbacks(tick);
    }
}
