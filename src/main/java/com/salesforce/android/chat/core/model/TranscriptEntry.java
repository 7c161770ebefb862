/*
 * Contract for one transcript line: time, text and sender.
 */
package com.salesforce.android.chat.core.model;

import java.util.Date;

public interface TranscriptEntry {
    Date getTimestamp();
    String getText();
    String getSenderName();
    String getSenderType();
}
