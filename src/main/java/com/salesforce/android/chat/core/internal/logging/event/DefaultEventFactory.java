/*
 * Implements EventFactory with one constructor call per method, passing the arguments through
 * unchanged, so each call returns a new event with no validation or caching. Events from the
 * shared logging library get the literal "chat" as their first argument here. This package's own
 * event classes pass that literal to their superclass themselves, so "chat" is the first argument
 * on every construction path.
 */
package com.salesforce.android.chat.core.internal.logging.event;

public class DefaultEventFactory implements EventFactory {

    @Override
    public com.salesforce.android.service.common.liveagentlogging.event.d createSessionEvent(final String agentIdentifier,
            final String session, final String status) {
        return new com.salesforce.android.service.common.liveagentlogging.event.d("chat", agentIdentifier, session, status);
    }

    @Override
    public SessionLifecycleEvent createSessionLifecycleEvent(final String sessionId, final String eventType,
                                                             final String lifecycleState) {
        return new SessionLifecycleEvent(sessionId, eventType, lifecycleState);
    }

    /**
     * Java binds arguments by position, so the interface's agentName, key, key1 and key2 arrive
     * here as agentSessionId, agentId, chatkey and sessionId and are forwarded in that order.
     */
    @Override
    public com.salesforce.android.service.common.liveagentlogging.event.g createAgentEvent(final String agentSessionId,
            final String agentId, final String chatkey, final String sessionId) {
        return new com.salesforce.android.service.common.liveagentlogging.event.g("chat", agentSessionId, agentId, chatkey, sessionId);
    }

    /**
     * waitTime is a primitive int, so unlike the Integer arguments elsewhere it cannot be null.
     */
    @Override
    public com.salesforce.android.service.common.liveagentlogging.event.c createWaitTimeEvent(final String agentSessionId,
            final int waitTime) {
        return new com.salesforce.android.service.common.liveagentlogging.event.c("chat", agentSessionId, waitTime);
    }

    /**
     * Parameters are positional here too: the interface's name, phoneNumber, id, department and
     * imageUrl arrive as screen, queue, error, type and isPartyLeft and are passed through in that
     * order.
     */
    @Override
    public com.salesforce.android.service.common.liveagentlogging.event.e createAgentDetailsEvent(final String agentSessionId,
            final String screen, final String queue, final String error, final String type, final String isPartyLeft) {
        return new com.salesforce.android.service.common.liveagentlogging.event.e("chat", agentSessionId, screen, queue, error, type, isPartyLeft);
    }

    @Override
    public com.salesforce.android.service.common.liveagentlogging.event.a createStateEvent(String agentSessionId,
            boolean isAvailable) {
        return new com.salesforce.android.service.common.liveagentlogging.event.a("chat", agentSessionId, isAvailable);
    }

    /**
     * No "chat" literal here because ChatMessageEvent's constructor supplies it, as the other
     * package-local events do.
     */
    @Override
    public ChatMessageEvent createMessageEvent(final String sessionId, final String sender) {
        return new ChatMessageEvent(sessionId, sender);
    }

    /**
     * Builds the same event class as createAgentEvent, but through its constructor that takes
     * three strings after "chat".
     */
    @Override
    public com.salesforce.android.service.common.liveagentlogging.event.g createRequestEvent(final String agentSessionId,
            final String key1, final String key2) {
        return new com.salesforce.android.service.common.liveagentlogging.event.g("chat", agentSessionId, key1, key2);
    }

    /**
     * position and estimatedWaitTime may be null. QueuePositionEvent turns them into a JSON string
     * in which Gson leaves out null members, so (null, 40) gives {"estimatedWaitTime":40}.
     */
    @Override
    public QueuePositionEvent createQueuePositionEvent(final String sessionId, final String lifecycleState, final Integer position, final Integer estimatedWaitTime) {
        return new QueuePositionEvent(sessionId, lifecycleState, position, estimatedWaitTime);
    }

    @Override
    public com.salesforce.android.service.common.liveagentlogging.event.h createLocationEvent(final String agentSessionId,
            final com.salesforce.android.service.common.utilities.spatial.b location) {
        return new com.salesforce.android.service.common.liveagentlogging.event.h("chat", agentSessionId, location);
    }

    @Override
    public com.salesforce.android.service.common.liveagentlogging.event.f createUploadEvent(final String sessionId,
            final String state, final Integer uploadTime, final String direction) {
        return new com.salesforce.android.service.common.liveagentlogging.event.f("chat", sessionId, state, uploadTime, direction);
    }

    /**
     * Takes the same arguments as createSessionLifecycleEvent, and both classes use the
     * eventEvents group; only the returned class differs.
     */
    @Override
    public LifecycleEvent createLifecycleEvent(final String sessionId, final String eventType, final String lifecycleState) {
        return new LifecycleEvent(sessionId, eventType, lifecycleState);
    }

    /**
     * FileTransferEvent reduces contentType to image or document, and a null contentType counts as
     * image.
     */
    @Override
    public FileTransferEvent createFileTransferEvent(final String sessionId, final String ftState, final String contentType) {
        return new FileTransferEvent(sessionId, ftState, contentType);
    }
}
