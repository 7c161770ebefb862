package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.l;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the chat SDK's ChatConfiguration (minified chat.core.e, as the app calls it): which
 * Live Agent org, button and deployment the chat asks for, on which pod, with the pre-chat values
 * and records. Built through {@link b}: c = chatUserData, b = chatEntities, a = build.
 */
public class e {
    private final String organizationId;
    private final String buttonId;
    private final String deploymentId;
    private final String liveAgentPod;
    private final List<l> chatUserData;
    private final List<com.salesforce.android.chat.core.model.e> chatEntities;

    e(b builder) {
        this.organizationId = builder.organizationId;
        this.buttonId = builder.buttonId;
        this.deploymentId = builder.deploymentId;
        this.liveAgentPod = builder.liveAgentPod;
        this.chatUserData = Collections.unmodifiableList(new ArrayList<>(builder.chatUserData));
        this.chatEntities = Collections.unmodifiableList(new ArrayList<>(builder.chatEntities));
    }

    public static class b {
        private final String organizationId;
        private final String buttonId;
        private final String deploymentId;
        private final String liveAgentPod;
        private final List<l> chatUserData = new ArrayList<>();
        private final List<com.salesforce.android.chat.core.model.e> chatEntities = new ArrayList<>();

        public b(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
            this.organizationId = organizationId;
            this.buttonId = buttonId;
            this.deploymentId = deploymentId;
            this.liveAgentPod = liveAgentPod;
        }

        public b c(List<l> userData) {
            chatUserData.addAll(userData);
            return this;
        }

        public b b(com.salesforce.android.chat.core.model.e... entities) {
            chatEntities.addAll(Arrays.asList(entities));
            return this;
        }

        public e a() {
            return new e(this);
        }
    }
}
