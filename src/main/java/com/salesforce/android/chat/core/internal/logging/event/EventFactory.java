/*
 * Declares one factory method per chat logging event, so callers build events through this type
 * instead of naming constructors. The return types mix lettered event classes from the shared
 * logging library with this package's own event classes.
 */
package com.salesforce.android.chat.core.internal.logging.event;

/**
 * Creates the chat events used for logging.
 *
 * @see DefaultEventFactory
 */
public interface EventFactory {

    com.salesforce.android.service.common.liveagentlogging.event.d createSessionEvent(final String agentIdentifier,
            final String session, final String status);

    SessionLifecycleEvent createSessionLifecycleEvent(final String sessionId,
            final String eventType, final String lifecycleState);

    /**
     * The parameter names differ from DefaultEventFactory's, but only position matters: the
     * implementation forwards all four strings in the order they are given.
     */
    com.salesforce.android.service.common.liveagentlogging.event.g createAgentEvent(final String agentName,
            final String key, final String key1, final String key2);

    com.salesforce.android.service.common.liveagentlogging.event.c createWaitTimeEvent(final String agentSessionId,
            final int waitTime);

    /**
     * Positional like createAgentEvent: DefaultEventFactory forwards these five strings after the
     * id unchanged and in order.
     */
    com.salesforce.android.service.common.liveagentlogging.event.e createAgentDetailsEvent(final String agentSessionId,
            final String name, final String phoneNumber, final String id, final String department, final String imageUrl);

    com.salesforce.android.service.common.liveagentlogging.event.a createStateEvent(final String sessionId,
            final boolean isAvailableState);

    ChatMessageEvent createMessageEvent(final String agentSessionId, final String sender);

    com.salesforce.android.service.common.liveagentlogging.event.g createRequestEvent(final String agentSessionId,
            final String key1, final String key2);

    /**
     * Either Integer may be null, and a null member is left out of the event's JSON data.
     */
    QueuePositionEvent createQueuePositionEvent(final String sessionId, final String lifecycleState, final Integer position, final Integer estimatedWaitTime);

    com.salesforce.android.service.common.liveagentlogging.event.h createLocationEvent(final String agentSessionId,
            final com.salesforce.android.service.common.utilities.spatial.b location);

    LifecycleEvent createLifecycleEvent(final String sessionId, final String eventType, final String lifecycleState);

    com.salesforce.android.service.common.liveagentlogging.event.f createUploadEvent(final String sessionId,
            final String state, final Integer uploadTime, final String direction);

    /**
     * Any contentType containing "image" is logged as image, and so is null; every other type is
     * logged as document.
     */
    FileTransferEvent createFileTransferEvent(final String sessionId, final String ftState, final String contentType);
}
