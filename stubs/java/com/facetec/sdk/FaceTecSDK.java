package com.facetec.sdk;

import android.content.Context;
import android.text.TextUtils;

/*
 * Stand-in for the FaceTec SDK's entry point (vendor liveness SDK, not served): initialization
 * with the licence keys, and the customizations of the liveness screens. Initialization succeeds
 * only with a licence key and an encryption key.
 */
public final class FaceTecSDK {
    private static FaceTecCustomization customization;
    private static FaceTecCustomization lowLightCustomization;
    private static FaceTecCustomization dynamicDimmingCustomization;

    public abstract static class InitializeCallback {
        public abstract void onCompletion(boolean successful);
    }

    private FaceTecSDK() {
    }

    public static void initializeInDevelopmentMode(Context context, String licenseKey, String encryptionKey,
                                                   InitializeCallback callback) {
        callback.onCompletion(!TextUtils.isEmpty(licenseKey) && !TextUtils.isEmpty(encryptionKey));
    }

    public static void initializeInProductionMode(Context context, String productionKey, String licenseKey,
                                                  String encryptionKey, InitializeCallback callback) {
        callback.onCompletion(!TextUtils.isEmpty(productionKey) && !TextUtils.isEmpty(licenseKey)
                && !TextUtils.isEmpty(encryptionKey));
    }

    public static void setCustomization(FaceTecCustomization value) {
        customization = value;
    }

    public static void setLowLightCustomization(FaceTecCustomization value) {
        lowLightCustomization = value;
    }

    public static void setDynamicDimmingCustomization(FaceTecCustomization value) {
        dynamicDimmingCustomization = value;
    }
}
