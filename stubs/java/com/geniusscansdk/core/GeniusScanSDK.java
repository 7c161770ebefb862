/*
 * Stand-in for the GeniusScan SDK (document scanner and PDF generator; proprietary, served by no
 * registry). Only the members the app calls. The project holds no licence key, so the licence is
 * always refused and every scanning and PDF call refuses its work.
 */
package com.geniusscansdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

public final class GeniusScanSDK {

    private static final Logger LOGGER = message -> Log.d("GeniusScanSDK", message);

    private GeniusScanSDK() {
    }

    /** No key is valid here: the licence is refused whatever is passed. */
    public static void init(Context context, String licenseKey) throws LicenseException {
        throw new LicenseException(licenseKey == null || licenseKey.isEmpty()
                ? "No licence key" : "The licence key is not valid");
    }

    public static boolean isLicensed() {
        return false;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    /** Image processing is licensed work: refused. */
    public static Bitmap rotateImage(Bitmap bitmap, RotationAngle angle) throws LicenseException {
        throw new LicenseException("The SDK is not licensed: the image is not rotated");
    }
}
