/*
 * Maps the reply carrying the security feature instruction into a WebSocketResponse. Besides id,
 * token and next_state it reads a data object with a timeout in seconds, and it fixes the command
 * to SHOW_SECURITY_FEATURE_INSTRUCTION.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SecurityFeatureShowFrontInstructionResponse extends WebSocketResponse<SecurityFeatureShowFrontInstructionResponse.Data> {

    @JsonCreator
    public SecurityFeatureShowFrontInstructionResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("data") Data data,
            @JsonProperty("next_state") SessionState state) {
        super(id, Command.SHOW_SECURITY_FEATURE_INSTRUCTION, Version.getCurrent(), token, data, state);
    }

    /**
     * Unknown keys inside data are ignored as well, so timeout_seconds is the only value read;
     * being a primitive int, it can never be null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {
        @JsonProperty("timeout_seconds")
        private final int timeoutSeconds;

        @JsonCreator
        public Data(@JsonProperty("timeout_seconds") int timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
        }

        /**
         * Returned as received, with no check that it is positive.
         */
        public int getTimeoutSeconds() {
            return timeoutSeconds;
        }

        @Override
        public String toString() {
            return "Data{" + "timeoutSeconds=" + timeoutSeconds + '}';
        }
    }
}
