package com.salesforce.android.chat.core.model;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * Chat Data holds all the information needed to represent a chat conversation.
 */
public class ChatDetails implements Serializable {
    private final String chatKey;
    private final List<ChatEntry> messages;
    private final String subject;
    private final boolean open;
    private final String agentName;
    private final String transcriptUrl;

    /**
     * messages points at the builder's own list, so entries added to the builder after build also
     * appear here.
     */
    ChatDetails(Builder builder) {
        this.chatKey = builder.chatKey;
        this.messages = builder.messages;
        this.subject = builder.subject;
        this.open = builder.open;
        this.agentName = builder.agentName;
        this.transcriptUrl = builder.transcriptUrl;
    }

    /**
     * @return messages of this chat
     */
    public List<ChatEntry> getMessages() {
        return this.messages;
    }

    /**
     * @return transcript URL of this chat
     */
    public String getTranscriptUrl() {
        return transcriptUrl;
    }

    /**
     * @return agent name of this {@link ChatDetails}
     */
    public String getAgentName() {
        return agentName;
    }

    /**
     * @return subject of this chat
     */
    public String getSubject() {
        return this.subject;
    }

    /**
     * @return key of the chat
     */
    public String getChatKey() {
        return this.chatKey;
    }

    /**
     * Determines if the {@link ChatDetails} is open or not
     * @return true if it is open, otherwise false
     */
    public boolean isOpen() {
        return open;
    }

    public static class Builder {
        private String chatKey;
        /**
         * Starts empty and is never reassigned, so getMessages never returns null for a built
         * instance.
         */
        private List<ChatEntry> messages = new LinkedList<>();
        private String subject;
        /**
         * Defaults to false unless setOpen is called.
         */
        private boolean open;
        private String agentName;
        private String transcriptUrl;

        /**
         * @param chatKey key of the chat, must not be null
         * @return a new instance of a {@link ChatDetails} class
         */
        public ChatDetails build(String chatKey) {
            // The key goes through the validation call before it is stored or the instance is
            // created.
            com.salesforce.android.service.common.utilities.validation.Preconditions.checkNotNull(chatKey);

            this.chatKey = chatKey;

            return new ChatDetails(this);
        }

        /**
         * Add a message for this {@link ChatDetails} class
         * @param message to add to this {@link ChatDetails}
         * @return this {@link Builder}
         */
        public Builder addMessage(ChatEntry message) {
            // Entries keep insertion order; nulls and duplicates are accepted as given.
            messages.add(message);
            return this;
        }

        /**
         * Sets the subject of the chat.
         * @param subject subject of the chat
         * @return this {@link Builder}
         */
        public Builder setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        /**
         * Sets if the chat is open
         * @param open whether the chat is open
         * @return this {@link Builder}
         */
        public Builder setOpen(boolean open) {
            this.open = open;
            return this;
        }

        /**
         * Sets the agent name of the chat.
         * @param agentName agent name of the chat
         * @return this {@link Builder}
         */
        public Builder setAgentName(String agentName) {
            this.agentName = agentName;
            return this;
        }

        /**
         * Sets the transcript URL of the chat.
         * @param transcriptUrl transcript URL of the chat
         * @return this {@link Builder}
         */
        public Builder setTranscriptUrl(String transcriptUrl) {
            this.transcriptUrl = transcriptUrl;
            return this;
        }
    }
}
