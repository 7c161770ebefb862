package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the Live Agent logging library's availability state event (minified event.a), as the carried chat event
 * factory builds it.
 */
public class a extends b {

    @SerializedName("isAvailable")
    private final boolean isAvailable;

    public a(String source, String agentSessionId, boolean isAvailable) {
        super(source, agentSessionId);
        this.isAvailable = isAvailable;
    }
}
