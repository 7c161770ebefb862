/*
 * Carries a session state with a count and a boolean flag as its immutable payload.
 */
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;

/**
 * int + boolean state data.
 */
public final class IntStateData extends StateData<IntStateData.IntData> {
    public IntStateData(SessionState sessionState, int count, boolean boolValue) {
        super(sessionState, new IntData(count, boolValue));
    }

    public final static class IntData implements StateParams {
        public final int count;
        public final boolean flag;

        /**
         * The boolValue parameter is stored in flag.
         */
        public IntData(int count, boolean boolValue) {
            this.flag = boolValue;
            this.count = count;
        }
    }
}
