package com.salesforce.android.chat.ui.internal.chatfeed.model;

import java.util.Date;

/**
 * Stand-in for the chat SDK's chat message feed item: who sent it and when.
 */
public interface ChatMessage {

    String getSenderName();

    Date getTimestamp();
}
