package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the Live Agent logging library's agent event, also used for requests (minified event.g), as the carried chat event
 * factory builds it.
 */
public class g extends b {

    @SerializedName("keys")
    private final String[] keys;

    public g(String source, String agentSessionId, String agentId, String chatKey, String sessionId) {
        super(source, agentSessionId);
        this.keys = new String[] {agentId, chatKey, sessionId};
    }

    public g(String source, String agentSessionId, String key1, String key2) {
        super(source, agentSessionId);
        this.keys = new String[] {key1, key2};
    }
}
