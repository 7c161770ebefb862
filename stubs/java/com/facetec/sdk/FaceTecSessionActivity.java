package com.facetec.sdk;

import android.content.Intent;

/*
 * Stand-in for the FaceTec SDK's liveness activity (vendor liveness SDK, not served). There is no
 * liveness engine here: the result the activity hands back carries its status under
 * EXTRA_STATUS; a result without one is not the activity's (another screen's, e.g. a file picker's), and has no
 * session result.
 */
public class FaceTecSessionActivity {
    public static final String EXTRA_STATUS = "com.facetec.sdk.status";

    public static FaceTecSessionResult getSessionResultFromActivityResult(Intent data) {
        String status = data == null ? null : data.getStringExtra(EXTRA_STATUS);
        return status == null ? null : new FaceTecSessionResult(FaceTecSessionStatus.valueOf(status));
    }
}
