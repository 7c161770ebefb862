package de.valvidex.core.nfc;

/**
 * Settings of the ReadID document reader that the session resources carry.
 */
public final class ReadIdConfig {
    /**
     * The ReadID server the reader reports to, from the resources' "readid_base_url".
     */
    public static String baseUrl;

    private ReadIdConfig() {
    }
}
