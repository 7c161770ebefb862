package com.salesforce.android.chat.ui.internal.chatfeed.model;

/**
 * Stand-in for the chat SDK's feed item that shows a whole layout.
 */
public interface ChatLayoutMessage {

    int getLayoutId();
}
