package de.valvidex.core.data;

import java.util.Map;

/**
 * The animations the server offers, by key, as the places to load them from. A key without one
 * falls back to the bundled animation.
 */
public final class AnimationStore {
    public static Map<String, String> animations;

    private AnimationStore() {
    }

    public static String resolvePath(String key) {
        Map<String, String> current = animations;
        return current == null || key == null ? null : current.get(key);
    }
}
