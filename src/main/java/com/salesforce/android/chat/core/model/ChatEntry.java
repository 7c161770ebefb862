package com.salesforce.android.chat.core.model;

import java.io.Serializable;

/**
 * A single keyed entry of a chat, holding a {@link FieldValue}.
 */
public class ChatEntry implements Serializable {
    /**
     * The reference is final, but FieldValue is mutable, so the entry's value can still change
     * through setValue.
     */
    private final FieldValue value;
    private final String key;
    private final boolean readOnly;
    private final boolean hidden;
    private final boolean required;

    ChatEntry(Builder builder) {
        this.key = builder.key;
        this.value = builder.value;
        this.readOnly = builder.readOnly;
        this.hidden = builder.hidden;
        this.required = builder.required;
    }

    /**
     * @return whether this {@link ChatEntry} is required
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * @return whether this {@link ChatEntry} is read-only
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * @return value of this entry
     */
    public FieldValue getValue() {
        return value;
    }

    /**
     * @return the key of this {@link ChatEntry}
     */
    public String getKey() {
        return key;
    }

    /**
     * Determines whether the {@link ChatEntry} is hidden or not
     * @return true if it is hidden, otherwise false
     */
    public boolean isHidden() {
        return hidden;
    }

    /**
     * A builder can be reused: build replaces the key and value, while the flags carry over to the
     * next entry.
     */
    public static class Builder {
        private String key;
        private FieldValue value;
        /**
         * All three flags default to false when their setters are not called.
         */
        private boolean readOnly;
        private boolean hidden;
        private boolean required;

        /**
         * @param key key of the entry, must not be null
         * @param value value of the entry, must not be null
         * @return a new instance of a {@link ChatEntry} class
         */
        public ChatEntry build(String key, FieldValue value) {
            // Both arguments go through the validation call before either is stored.
            com.salesforce.android.service.common.utilities.validation.Preconditions.checkNotNull(key);
            com.salesforce.android.service.common.utilities.validation.Preconditions.checkNotNull(value);

            this.key = key;
            this.value = value;

            return new ChatEntry(this);
        }

        /**
         * Defines if the information managed by this {@link ChatEntry} is required
         * @param required whether the entry is required
         * @return {@link Builder}
         */
        public Builder setRequired(boolean required) {
            this.required = required;
            return this;
        }

        /**
         * Sets if the {@link ChatEntry} is read-only or not.
         * @return the same instance of the builder
         */
        public Builder setReadOnly(boolean readOnly) {
            this.readOnly = readOnly;
            return this;
        }

        /**
         * Sets if the {@link ChatEntry} is hidden or not.
         * @return the same instance of the builder
         */
        public Builder setHidden(boolean hidden) {
            this.hidden = hidden;
            return this;
        }
    }
}
