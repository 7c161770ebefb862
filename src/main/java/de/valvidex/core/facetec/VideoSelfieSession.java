package de.valvidex.core.facetec;

import android.app.Activity;

import com.facetec.sdk.FaceTecFaceScanResultCallback;

/**
 * One liveness scan: the server's answer to the scan goes back through scanCallback, and
 * proceedAccepted tells whether the scan was taken.
 */
public final class VideoSelfieSession {
    public final Activity activity;
    public FaceTecListener listener;
    public FaceTecFaceScanResultCallback scanCallback = new FaceTecFaceScanResultCallback();
    public boolean proceedAccepted;

    public VideoSelfieSession(Activity activity) {
        this.activity = activity;
    }
}
