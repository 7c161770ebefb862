package com.facetec.sdk;

/*
 * Stand-in for the FaceTec SDK's session result (vendor liveness SDK, not served): how the
 * liveness session ended.
 */
public class FaceTecSessionResult {
    private final FaceTecSessionStatus status;

    public FaceTecSessionResult(FaceTecSessionStatus status) {
        this.status = status;
    }

    public FaceTecSessionStatus getStatus() {
        return status;
    }
}
