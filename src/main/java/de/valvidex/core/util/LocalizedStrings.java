package de.valvidex.core.util;

import java.util.Map;

/**
 * The texts of the session, keyed as the server's resources name them ("idnow.platform...").
 * The orchestrator fills messages from the resources of the chosen language.
 */
public final class LocalizedStrings {
    public static Map<String, String> messages;

    private LocalizedStrings() {
    }

    /**
     * The text of key, or null when the resources hold none.
     */
    public static String get(String key) {
        Map<String, String> current = messages;
        return current == null || key == null ? null : current.get(key);
    }

    /**
     * The text of key, or fallback when the resources hold none or an empty one.
     */
    public static String getOrDefault(String key, String fallback) {
        String value = get(key);
        return value == null || value.isEmpty() ? fallback : value;
    }
}
