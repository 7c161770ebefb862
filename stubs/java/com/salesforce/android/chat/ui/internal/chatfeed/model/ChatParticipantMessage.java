package com.salesforce.android.chat.ui.internal.chatfeed.model;

/**
 * Stand-in for the chat SDK's participant feed item (the avatar beside a sender's messages).
 */
public interface ChatParticipantMessage {

    String getName();

    String getAvatarId();
}
