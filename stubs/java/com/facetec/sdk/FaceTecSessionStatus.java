package com.facetec.sdk;

/*
 * Stand-in for the FaceTec SDK's session outcome (vendor liveness SDK, not served).
 */
public enum FaceTecSessionStatus {
    SESSION_COMPLETED_SUCCESSFULLY,
    USER_CANCELLED,
    USER_CANCELLED_VIA_HARDWARE_BUTTON,
    TIMEOUT
}
