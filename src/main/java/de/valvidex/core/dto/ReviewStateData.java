/*
 * Carries a session state together with whether a review was accepted, as an immutable boolean
 * payload.
 */
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;

public final class ReviewStateData extends StateData<ReviewStateData.ReviewData> {
    public ReviewStateData(SessionState sessionState, boolean accepted) {
        super(sessionState, new ReviewData(accepted));
    }

    public static final class ReviewData implements StateParams {
        /**
         * Final, so the answer cannot change after construction.
         */
        public final boolean accepted;

        public ReviewData(boolean accepted) {
            this.accepted = accepted;
        }
    }
}
