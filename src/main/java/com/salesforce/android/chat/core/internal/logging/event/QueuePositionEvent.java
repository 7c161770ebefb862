package com.salesforce.android.chat.core.internal.logging.event;

import com.google.gson.annotations.SerializedName;

@com.salesforce.android.service.common.liveagentlogging.a(groupId = "eventEvents")
public class QueuePositionEvent extends com.salesforce.android.service.common.liveagentlogging.event.b {

    /**
     * eventType : {type of lifecycle event}
     */
    @SerializedName("eventType")
    private final String eventType;

    /**
     * lifecycleState : {outcome or state of lifecycle event}
     */
    @SerializedName("lifecycleState")
    private String lifecycleState;

    /**
     * jsonData : {queue position and estimated wait time as a json object}
     */
    @SerializedName("jsonData")
    private String jsonData;

    public QueuePositionEvent(final String sessionId, final String lifecycleState, final Integer position, final Integer estimatedWaitTime) {
        super("chat", sessionId);
        // Fixed here, unlike LifecycleEvent, where the caller chooses the event type.
        this.eventType = "QueuePosition";
        this.lifecycleState = lifecycleState;
        // Position and wait time travel as a JSON string inside jsonData, not as numeric fields of
        // the event.
        this.jsonData = new QueuePositionData(position, estimatedWaitTime).toString();
    }
}
