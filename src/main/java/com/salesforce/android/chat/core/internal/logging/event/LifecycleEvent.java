/*
 * Chat logging event that carries a caller-chosen event type and lifecycle state, each written by
 * Gson under its own key.
 */
package com.salesforce.android.chat.core.internal.logging.event;

import com.google.gson.annotations.SerializedName;

@com.salesforce.android.service.common.liveagentlogging.a(groupId = "eventEvents")
public class LifecycleEvent extends com.salesforce.android.service.common.liveagentlogging.event.b {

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
     * Unlike QueuePositionEvent, the event type comes from the caller instead of being fixed, and
     * both strings are kept as given.
     */
    public LifecycleEvent(final String sessionId, final String eventType, final String lifecycleState) {
        super("chat", sessionId);
        this.eventType = eventType;
        this.lifecycleState = lifecycleState;
    }
}
