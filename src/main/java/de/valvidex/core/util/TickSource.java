package de.valvidex.core.util;

/**
 * Something that ticks while it runs and tells its listener.
 */
public final class TickSource {
    private TickSource() {
    }

    public interface TickListener {
        default void onTick() {
        }

        default void onTick(long time) {
        }

        default void onTimerFinished() {
        }
    }
}
