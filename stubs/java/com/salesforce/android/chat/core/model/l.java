package com.salesforce.android.chat.core.model;

/**
 * Stand-in for the chat SDK's ChatUserData (minified model.l, as the app calls it): one pre-chat
 * value with the label an agent sees it under, and whether the agent sees it.
 */
public class l {
    private final String agentLabel;
    private final Object value;
    private final boolean displayedToAgent;

    public l(String agentLabel, Object value, boolean displayedToAgent) {
        this.agentLabel = agentLabel;
        this.value = value;
        this.displayedToAgent = displayedToAgent;
    }
}
