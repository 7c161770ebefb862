package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the Live Agent logging library's upload event (minified event.f), as the carried chat event
 * factory builds it.
 */
public class f extends b {

    @SerializedName("state")
    private final String state;

    @SerializedName("uploadTime")
    private final Integer uploadTime;

    @SerializedName("direction")
    private final String direction;

    public f(String source, String sessionId, String state, Integer uploadTime, String direction) {
        super(source, sessionId);
        this.state = state;
        this.uploadTime = uploadTime;
        this.direction = direction;
    }
}
