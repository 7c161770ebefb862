package com.facetec.sdk;

import android.content.Context;

/*
 * Stand-in for the FaceTec SDK's entry point (vendor liveness SDK, not served): initialization
 * with the licence keys, and the customizations of the liveness screens. The licence check always
 * refuses, whatever keys are given (the project holds no FaceTec licence): initialization reports
 * the refusal to its callback, in both modes.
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
        callback.onCompletion(false);
    }

    public static void initializeInProductionMode(Context context, String productionKey, String licenseKey,
                                                  String encryptionKey, InitializeCallback callback) {
        callback.onCompletion(false);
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
