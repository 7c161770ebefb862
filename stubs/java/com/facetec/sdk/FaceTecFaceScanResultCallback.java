package com.facetec.sdk;

/*
 * Stand-in for the FaceTec SDK's scan result callback (vendor liveness SDK, not served): the
 * server's verdict on a face scan goes back through it.
 */
public class FaceTecFaceScanResultCallback {
    private boolean cancelled;
    private String scanResultBlob;

    /**
     * Hands the server's scan result back; false once the scan was cancelled.
     */
    public boolean proceedToNextStep(String scanResultBlob) {
        if (cancelled || scanResultBlob == null || scanResultBlob.isEmpty()) {
            return false;
        }
        this.scanResultBlob = scanResultBlob;
        return true;
    }

    public void cancel() {
        cancelled = true;
    }
}
