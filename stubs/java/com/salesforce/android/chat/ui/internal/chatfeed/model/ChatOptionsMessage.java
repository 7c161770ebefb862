package com.salesforce.android.chat.ui.internal.chatfeed.model;

import com.salesforce.android.chat.core.model.TranscriptInfo;

/**
 * Stand-in for the chat SDK's option-buttons feed item: a titled list of items, each a button.
 */
public interface ChatOptionsMessage {

    String getId();

    String getTitle();

    TranscriptInfo.Item[] getItems();

    boolean isEnabled();

    void selectItem(TranscriptInfo.Item item);
}
