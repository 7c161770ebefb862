package com.salesforce.android.chat.ui.internal.chatfeed.model;

import java.util.Date;

/**
 * Stand-in for the chat SDK's notice feed item (a participant's event with its time).
 */
public interface ChatNotice {

    String getSenderName();

    Date getTimestamp();
}
