package com.salesforce.android.chat.core.model;

/**
 * A read-only view of a session; it declares no setters.
 */
public interface ChatSessionInfo {
    /**
     * @return the identifier for the chat session.
     */
    String getSessionId();

    /**
     * @return the current user's name.
     */
    String getUserName();

    /**
     * @return whether or not the user is typing.
     */
    boolean isTyping();

    /**
     * @return true if the chat is active, otherwise false.
     */
    boolean isActive();
}
