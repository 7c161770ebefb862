package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the Live Agent logging library's wait-time event (minified event.c), as the carried chat event
 * factory builds it.
 */
public class c extends b {

    @SerializedName("waitTime")
    private final int waitTime;

    public c(String source, String agentSessionId, int waitTime) {
        super(source, agentSessionId);
        this.waitTime = waitTime;
    }
}
