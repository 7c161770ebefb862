package com.facetec.sdk;

/*
 * Stand-in for the FaceTec SDK's vocal guidance setting (vendor liveness SDK, not served).
 */
public class FaceTecVocalGuidanceCustomization {
    public enum VocalGuidanceMode {
        NO_VOCAL_GUIDANCE,
        MINIMAL_VOCAL_GUIDANCE,
        FULL_VOCAL_GUIDANCE
    }

    public VocalGuidanceMode mode = VocalGuidanceMode.MINIMAL_VOCAL_GUIDANCE;
}
