package de.valvidex.core.facetec;

/**
 * The public key the liveness scans are encrypted with; liveness cannot start without it.
 */
public final class FaceTecKeys {
    public static String encryptionKey;

    private FaceTecKeys() {
    }
}
