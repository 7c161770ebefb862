package com.facetec.sdk;

import android.content.Intent;

/*
 * Stand-in for the FaceTec SDK's liveness activity (vendor liveness SDK, not served). There is no
 * liveness engine here: the result the activity hands back carries its status under
 * EXTRA_STATUS, and a missing one counts as cancelled by the user.
 */
public class FaceTecSessionActivity {
    public static final String EXTRA_STATUS = "com.facetec.sdk.status";

    public static FaceTecSessionResult getSessionResultFromActivityResult(Intent data) {
        String status = data == null ? null : data.getStringExtra(EXTRA_STATUS);
        return new FaceTecSessionResult(status == null ? FaceTecSessionStatus.USER_CANCELLED : FaceTecSessionStatus.valueOf(status));
    }
}
