/*
 * Decodes the response to entering a mobile number for e-signing; its payload reports whether the
 * number was accepted, and the creator passes it on with id, token and next state.
 */
package de.valvidex.ai.websocket.esigning;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EsigningInputMobileNumberResponse extends WebSocketResponse<EsigningInputMobileNumberResponse.Data> {

    @JsonCreator
    public EsigningInputMobileNumberResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState state,
            @JsonProperty("data") Data data) {
        // The command and version are constants, while token, data and state come from the message
        // as bound by Jackson.
        super(id, Command.ESIGNING_INPUT_MOBILE_NUMBER, Version.getCurrent(), token, data, state);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {
        /**
         * If valid_number is absent, the boolean creator parameter takes Jackson's default false,
         * so a missing flag reads as an invalid number.
         */
        @JsonProperty("valid_number")
        private final boolean validNumber;

        @JsonCreator
        public Data(@JsonProperty("valid_number") boolean validNumber) {
            this.validNumber = validNumber;
        }

        public boolean isValidNumber() {
            return validNumber;
        }

        @Override
        public String toString() {
            // Prints e.g. Data{validNumber=true} for an accepted number.
            return "Data{" + "validNumber=" + validNumber + '}';
        }
    }
}
