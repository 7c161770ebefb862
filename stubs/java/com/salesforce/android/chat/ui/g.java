package com.salesforce.android.chat.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.chat.core.internal.liveagent.LiveAgentStandIn;
import com.salesforce.android.chat.core.model.AvailabilityInfo;
import com.salesforce.android.chat.core.model.ChatEndReason;

/**
 * Stand-in for the chat SDK's ChatUIClient (minified chat.ui.g, as the app calls it). Starting a
 * session asks the Live Agent stand-in whether an agent can take the chat; as none can, the session
 * ends at once and the user is told why (no agent available, or the chat service not reached).
 */
public class g {
    private final h configuration;

    g(h configuration) {
        this.configuration = configuration;
    }

    public void startChatSession(FragmentActivity activity) {
        ChatEndReason reason = LiveAgentStandIn.checkAvailability() == AvailabilityInfo.AvailabilityStatus.NoAgentsAvailable
                ? ChatEndReason.NoAgentsAvailable : ChatEndReason.NetworkError;
        int message = reason == ChatEndReason.NoAgentsAvailable
                ? R.string.chat_no_agents_available : R.string.chat_service_unreachable;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.chat_session_ended_title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
