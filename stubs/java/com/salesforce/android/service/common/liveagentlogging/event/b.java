package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the Live Agent logging library's base event (minified event.b): the source tag of
 * the SDK that logs it and the session it belongs to.
 */
public class b {

    @SerializedName("source")
    private final String source;

    @SerializedName("sessionId")
    private final String sessionId;

    public b(String source, String sessionId) {
        this.source = source;
        this.sessionId = sessionId;
    }
}
