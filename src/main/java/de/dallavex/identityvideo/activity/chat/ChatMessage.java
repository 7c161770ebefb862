/*
 * Holds one chat line: its text, timestamp, sender type and an optional avatar URL, set once in
 * the constructor and exposed only through getters. ChatAdapter reads the type to choose an agent
 * or client row.
 */
package de.dallavex.identityvideo.activity.chat;

import java.util.Date;

public class ChatMessage {

    public static final int TYPE_AGENT = 0;

    public static final int TYPE_CLIENT = 1;

    private String message;

    private Date date;

    private int messageType;

    /**
     * Client messages created by ChatFragment carry null here, while agent messages from
     * PusherChatManager carry the actor's image URL.
     */
    private String avatarUrl;

    public ChatMessage(String message, Date date, int messageType, String avatarUrl) {
        this.message = message;
        this.date = date;
        this.messageType = messageType;
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Date getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageType() {
        return messageType;
    }

    @Override
    public String toString() {
        return "ChatMessage:\nmessage: "
                + message
                + "\ndate: "
                + date
                + "\nmessageType: "
                + messageType
                + "\navatarUrl: "
                + avatarUrl;
    }
}
