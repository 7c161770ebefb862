package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the Live Agent logging library's location event (minified event.h), as the carried chat event
 * factory builds it.
 */
public class h extends b {

    @SerializedName("location")
    private final com.salesforce.android.service.common.utilities.spatial.b location;

    public h(String source, String agentSessionId, com.salesforce.android.service.common.utilities.spatial.b location) {
        super(source, agentSessionId);
        this.location = location;
    }
}
