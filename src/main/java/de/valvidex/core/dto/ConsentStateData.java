/*
 * Pairs a session state with a single consent flag, wrapped in ConsentData so that it fits the
 * StateData payload type.
 */
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;

public final class ConsentStateData extends StateData<ConsentStateData.ConsentData> {
    public ConsentStateData(SessionState sessionState, boolean enabled) {
        super(sessionState, new ConsentData(enabled));
    }

    public static final class ConsentData implements StateParams {
        /**
         * Final, so the flag is fixed at construction.
         */
        public final boolean enabled;

        public ConsentData(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
