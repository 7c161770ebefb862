package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the chat SDK's ChatEntity (minified model.e, as the app calls it): a server record
 * (e.g. a Case) that the chat finds or creates from the pre-chat values. Built through {@link a}:
 * j = showOnCreate, i = linkToTranscriptField, g = addChatEntityField, h = build(name).
 */
public class e {
    private final String name;
    private final boolean showOnCreate;
    private final String linkToTranscriptField;
    private final List<f> fields;

    e(a builder, String name) {
        this.name = name;
        this.showOnCreate = builder.showOnCreate;
        this.linkToTranscriptField = builder.linkToTranscriptField;
        this.fields = Collections.unmodifiableList(new ArrayList<>(builder.fields));
    }

    public static class a {
        private boolean showOnCreate;
        private String linkToTranscriptField;
        private final List<f> fields = new ArrayList<>();

        public a j(boolean showOnCreate) {
            this.showOnCreate = showOnCreate;
            return this;
        }

        public a i(String linkToTranscriptField) {
            this.linkToTranscriptField = linkToTranscriptField;
            return this;
        }

        public a g(f field) {
            fields.add(field);
            return this;
        }

        public e h(String name) {
            return new e(this, name);
        }
    }
}
