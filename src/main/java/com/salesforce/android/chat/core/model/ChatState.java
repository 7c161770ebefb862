package com.salesforce.android.chat.core.model;

/**
 * The state for a current chat session.
 */
public enum ChatState {
    Ready,
    Verification,
    Initializing,
    Connecting,
    InQueue,
    Connected,
    /**
     * isEnded compares ordinals, so only the states declared after Connected (Ending and
     * Disconnected) count as ended. Reordering or inserting states changes that result.
     */
    Ending,
    Disconnected;

    // Every state declared after Connected counts as ended.
    public boolean isEnded() {
        return this.ordinal() > Connected.ordinal();
    }
}
