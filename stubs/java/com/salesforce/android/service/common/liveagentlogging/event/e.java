package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the Live Agent logging library's agent details event (minified event.e), as the carried chat event
 * factory builds it.
 */
public class e extends b {

    @SerializedName("screen")
    private final String screen;

    @SerializedName("queue")
    private final String queue;

    @SerializedName("error")
    private final String error;

    @SerializedName("type")
    private final String type;

    @SerializedName("isPartyLeft")
    private final String isPartyLeft;

    public e(String source, String agentSessionId, String screen, String queue, String error, String type,
            String isPartyLeft) {
        super(source, agentSessionId);
        this.screen = screen;
        this.queue = queue;
        this.error = error;
        this.type = type;
        this.isPartyLeft = isPartyLeft;
    }
}
