/*
 * Jackson reads this reply to the enter-OTP command from JSON. Its "data" object becomes the
 * nested Data, whose otp_auth_result names one OtpAuthResult constant, the outcome of a resend or
 * a confirm. Unlike the NFC replies, the creator lists data before next_state. Binding is by name,
 * so the order of keys in the JSON is irrelevant.
 */
package de.valvidex.ai.websocket.otpauth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterOtpResponse extends WebSocketResponse<EnterOtpResponse.Data> {

    @JsonCreator
    public EnterOtpResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("data") Data data,
            @JsonProperty("next_state") SessionState state) {
        super(id, Command.ENTER_OTP, Version.getCurrent(), token, data, state);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {
        @JsonProperty("otp_auth_result")
        private final OtpAuthResult otpAuthResult;

        @JsonCreator
        public Data(@JsonProperty("otp_auth_result") OtpAuthResult otpAuthResult) {
            this.otpAuthResult = otpAuthResult;
        }

        public OtpAuthResult getOtpAuthResult() {
            return otpAuthResult;
        }

        @Override
        public String toString() {
            return "Data{" + "otpAuthResult=" + otpAuthResult + '}';
        }
    }
}
