package de.valvidex.core.facetec;

/**
 * The liveness licence the server's resources hand over: the device key identifier and the
 * production key text.
 */
public final class FaceTecLicenseStore {
    public static String deviceLicenseIdentifier;
    public static String licenseText;

    private FaceTecLicenseStore() {
    }
}
