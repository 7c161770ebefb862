/*
 * Chat logging event that adds who sent a message to the session it is built for. Gson writes the
 * sender value under the key sender.
 */
package com.salesforce.android.chat.core.internal.logging.event;

import com.google.gson.annotations.SerializedName;

@com.salesforce.android.service.common.liveagentlogging.a(groupId = "chatMessageEvents")
public class ChatMessageEvent extends com.salesforce.android.service.common.liveagentlogging.event.b {

    /**
     * sender : {source of chat message}
     */
    @SerializedName("sender")
    private final String sender;

    public ChatMessageEvent(final String sessionId, final String sender) {
        super("chat", sessionId);
        // The sender is stored exactly as given, null included.
        this.sender = sender;
    }
}
