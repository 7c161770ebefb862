/*
 * Carries the current session state and, as its payload, the state that should follow it.
 */
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;

public final class TransitionStateData extends StateData<TransitionStateData.TransitionData> {
    public TransitionStateData(SessionState state, SessionState nextState) {
        super(state, new TransitionData(nextState));
    }

    public static final class TransitionData implements StateParams {
        public final SessionState nextState;

        public TransitionData(SessionState sessionState) {
            // Set from the constructor's second argument, not from the state passed to super.
            this.nextState = sessionState;
        }
    }
}
