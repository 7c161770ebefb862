/*
 * Keeps values in a TreeMap ordered by insertion time in milliseconds; put returns the key that
 * get needs later.
 */
package de.valvidex.core.store;

import java.util.TreeMap;

// Stores values keyed by the time they were added
public final class TimestampStore {

    public TreeMap entries = new TreeMap();
    public boolean locked = false;

    public final <T> Long put(T t) {
        long timestamp = System.currentTimeMillis();
        Long key = Long.valueOf(timestamp);
        // A null value is not stored but still gets a key. Two puts in the same millisecond share
        // a key, and the later value replaces the earlier one.
        if (t != null) {
            this.entries.put(key, (Object) t);
        }
        return key;
    }

    public final <T> T get(Long key) {
        return (T) this.entries.get(key);
    }

}
