/*
 * Chat logging event for a file transfer. It stores the transfer state as given and reduces the
 * content type to one of two words, image or document.
 */
package com.salesforce.android.chat.core.internal.logging.event;

import com.google.gson.annotations.SerializedName;

@com.salesforce.android.service.common.liveagentlogging.a(groupId = "chatFileTransferEvents")
public class FileTransferEvent extends com.salesforce.android.service.common.liveagentlogging.event.b {

    /**
     * status of file-transfer request
     */
    @SerializedName("ftState")
    private final String ftState;

    /**
     * type of the attachment (image/document)
     */
    @SerializedName("fileType")
    private final String fileType;

    public FileTransferEvent(final String sessionId, final String ftState, final String contentType) {
        super("chat", sessionId);
        this.ftState = ftState;
        this.fileType = resolveFileType(contentType);
    }

    private String resolveFileType(final String contentType) {
        if (contentType == null) {
            return "image";
        }
        // The match is a case-sensitive substring test, so "image/png" gives image and
        // "application/pdf" gives document.
        return contentType.contains("image") ? "image" : "document";
    }
}
