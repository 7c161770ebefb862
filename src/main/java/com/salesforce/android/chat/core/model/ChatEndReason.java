package com.salesforce.android.chat.core.model;

/**
 * ChatEndReason is an indication of why the chat session ended.
 */
public enum ChatEndReason {
    /**
     * Chat ended by the agent.
     */
    EndedByAgent,
    /**
     * Chat ended by the client.
     */
    EndedByClient,
    /**
     * Chat ended as a result of there being no agents available.
     */
    NoAgentsAvailable,
    /**
     * Chat ended as a result of a LiveAgent timeout.
     */
    LiveAgentTimeout,
    /**
     * Chat ended as a result of a network error.
     */
    NetworkError,
    /**
     * Chat ended as a result of a verification error.
     */
    VerificationError,
    /**
     * Chat ended as a result of an unknown reason.
     */
    Unknown,

    /**
     * This terminator ends the constant list. New constants go before it, and any fields or
     * methods go after it.
     */
    ;
}
