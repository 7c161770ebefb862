package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the Live Agent logging library's session event (minified event.d), as the carried chat event
 * factory builds it.
 */
public class d extends b {

    @SerializedName("agentIdentifier")
    private final String agentIdentifier;

    @SerializedName("status")
    private final String status;

    public d(String source, String agentIdentifier, String sessionId, String status) {
        super(source, sessionId);
        this.agentIdentifier = agentIdentifier;
        this.status = status;
    }
}
