package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.e;

/**
 * Stand-in for the chat SDK's ChatUIConfiguration (minified chat.ui.h, as the app calls it): the
 * chat configuration and whether the pre-chat view is left out. Built through {@link b}:
 * s = chatConfiguration, t = disablePreChatView, r = build.
 */
public class h {
    final e chatConfiguration;
    final boolean disablePreChatView;

    h(b builder) {
        this.chatConfiguration = builder.chatConfiguration;
        this.disablePreChatView = builder.disablePreChatView;
    }

    public static class b {
        private e chatConfiguration;
        private boolean disablePreChatView;

        public b s(e chatConfiguration) {
            this.chatConfiguration = chatConfiguration;
            return this;
        }

        public b t(boolean disablePreChatView) {
            this.disablePreChatView = disablePreChatView;
            return this;
        }

        public h r() {
            return new h(this);
        }
    }
}
