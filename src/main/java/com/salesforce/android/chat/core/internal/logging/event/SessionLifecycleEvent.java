/*
 * Chat logging event for session lifecycle changes, with a caller-supplied event type and state.
 * Its fields and group match LifecycleEvent's, so only the class tells the two apart.
 */
package com.salesforce.android.chat.core.internal.logging.event;

import com.google.gson.annotations.SerializedName;

@com.salesforce.android.service.common.liveagentlogging.a(groupId = "eventEvents")
public class SessionLifecycleEvent extends com.salesforce.android.service.common.liveagentlogging.event.b {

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
     * The session id goes to the superclass with "chat"; the other two strings are stored
     * unchanged, null included.
     */
    public SessionLifecycleEvent(final String sessionId, final String eventType, final String lifecycleState) {
        super("chat", sessionId);
        this.eventType = eventType;
        this.lifecycleState = lifecycleState;
    }
}
