/*
 * Carries a session state together with an OTP authentication operation and its code as an
 * immutable payload.
 */
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.otpauth.OtpAuthOperation;

public final class OtpAuthStateData extends StateData<OtpAuthStateData.OtpAuthData> {
    public OtpAuthStateData(SessionState sessionState, OtpAuthOperation operation, String code) {
        super(sessionState, new OtpAuthData(operation, code));
    }

    public static final class OtpAuthData implements StateParams {
        public final OtpAuthOperation operation;
        /**
         * Stored as given; nothing here checks the code for null or format.
         */
        public final String code;

        public OtpAuthData(OtpAuthOperation operation, String code) {
            this.operation = operation;
            this.code = code;
        }
    }
}
