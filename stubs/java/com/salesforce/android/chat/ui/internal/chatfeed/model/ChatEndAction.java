package com.salesforce.android.chat.ui.internal.chatfeed.model;

/**
 * Stand-in for the chat SDK's feed item of the end-chat button: what the button does.
 */
public interface ChatEndAction {

    void endChat();
}
