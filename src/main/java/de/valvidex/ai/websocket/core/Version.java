package de.valvidex.ai.websocket.core;

/**
 * Protocol version sent with every message.
 */
public final class Version {
    public static final String CURRENT = "1.0.0";

    private Version() {
    }

    public static String getCurrent() {
        return CURRENT;
    }
}
