/*
 * Contract for transcript metadata: indexed labeled items, timestamp and sender name.
 */
package com.salesforce.android.chat.core.model;

import java.util.Date;

public interface TranscriptInfo {

    interface Item {
        int getIndex();
        String getLabel();
    }

    Item[] getItems();
    Date getTimestamp();
    String getSenderName();
}
