package de.valvidex.core.util;

/**
 * The clock the services read.
 */
public final class TimeSource {
    public long now() {
        return System.currentTimeMillis();
    }
}
