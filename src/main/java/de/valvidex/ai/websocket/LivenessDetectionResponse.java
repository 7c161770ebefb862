/*
 * Models the reply to a liveness detection command, reading id, token, next_state and a data
 * object with one boolean result. These go to the response base with the LIVE_DETECTION command
 * and the current version.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class LivenessDetectionResponse extends WebSocketResponse<LivenessDetectionResponse.Data> {

    @JsonCreator
    public LivenessDetectionResponse(@JsonProperty("id") int id,
                                     @JsonProperty("token") String token,
                                     @JsonProperty("next_state") SessionState state,
                                     @JsonProperty("data") Data data) {
        super(id, Command.LIVE_DETECTION, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {

        /**
         * A missing result key reads as false under Jackson's default for absent primitives, the
         * same value as an explicit false.
         */
        @JsonProperty("result")
        private final boolean result;

        @JsonCreator
        public Data(@JsonProperty("result") boolean result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return "LivenessDetectionResponse{" +
                    "result=" + result +
                    '}';
        }

        /**
         * Returns the primitive result, so callers always get true or false, never null.
         */
        public boolean getResult() {
            return result;
        }
    }
}
