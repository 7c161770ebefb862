package com.salesforce.android.chat.core.internal.liveagent;

import com.salesforce.android.chat.core.model.AvailabilityInfo;

/**
 * Stand-in for the Live Agent chat server (an agent answering chats on a server), which is not
 * rebuilt here. It is reached at the pod that the setting {@link #POD_SETTING} (a system property)
 * names, this machine by default, in place of the pod the app configures; it answers in-process and
 * opens no socket. No agent console signs in to it, so a button it is asked about has no agent
 * online; a pod other than this machine is not reached at all.
 */
public final class LiveAgentStandIn {

    public static final String POD_SETTING = "salesforce.liveagent.pod";

    private static final String THIS_MACHINE = "127.0.0.1";

    private LiveAgentStandIn() {
    }

    public static AvailabilityInfo.AvailabilityStatus checkAvailability() {
        String pod = System.getProperty(POD_SETTING, THIS_MACHINE);
        boolean thisMachine = THIS_MACHINE.equals(pod) || "localhost".equals(pod);
        return thisMachine ? AvailabilityInfo.AvailabilityStatus.NoAgentsAvailable
                : AvailabilityInfo.AvailabilityStatus.Unknown;
    }
}
