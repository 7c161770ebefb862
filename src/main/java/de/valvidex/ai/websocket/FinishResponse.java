/*
 * Models the reply to a finish command. The JSON id, token, next_state and a data object with a
 * single finished flag are passed to the response base with the FINISH command and the current
 * version.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class FinishResponse extends WebSocketResponse<FinishResponse.Data> {

    @JsonCreator
    public FinishResponse(@JsonProperty("id") int id,
                          @JsonProperty("token") String token,
                          @JsonProperty("next_state") SessionState state,
                          @JsonProperty("data") Data data) {
        super(id, Command.FINISH, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {

        private static final String FIELD_FINISHED = "finished";

        /**
         * A primitive, so an absent finished key reads as false under Jackson's defaults; callers
         * cannot tell a missing key from an explicit false.
         */
        @JsonProperty(FIELD_FINISHED)
        private final boolean finished;

        @JsonCreator
        public Data(@JsonProperty(FIELD_FINISHED) boolean finished) {
            this.finished = finished;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "finished=" + finished +
                    '}';
        }

        /**
         * Uses the is prefix rather than get, unlike the result getters of the other responses.
         */
        public boolean isFinished() {
            return finished;
        }
    }
}
