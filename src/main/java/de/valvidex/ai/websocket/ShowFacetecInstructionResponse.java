/*
 * Tells the client to show an instruction step and supplies the session token that step needs,
 * under the SHOW_FACETEC_INSTRUCTION command. createShowFacetecInstructionResponse in
 * ResponseFactory builds it. The constructor takes Data before the next state and forwards both to
 * WebSocketResponse with the current version.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

/**
 * Unknown top-level JSON properties are skipped when this class is read. The nested Data does not
 * carry this annotation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShowFacetecInstructionResponse
        extends WebSocketResponse<ShowFacetecInstructionResponse.Data> {

    @JsonCreator
    @SuppressWarnings("unused")
    public ShowFacetecInstructionResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("data") Data data,
            @JsonProperty("next_state") SessionState nextState) {
        super(id, Command.SHOW_FACETEC_INSTRUCTION, Version.getCurrent(), token, data, nextState);
    }

    public static class Data implements DataPayload {

        /**
         * The payload key is session_token, distinct from the top-level token that identifies the
         * websocket session.
         */
        private static final String SESSION_TOKEN = "session_token";

        @JsonProperty(SESSION_TOKEN)
        private final String sessionToken;

        @JsonCreator
        public Data(@JsonProperty(SESSION_TOKEN) String sessionToken) {
            this.sessionToken = sessionToken;
        }

        @Override
        public String toString() {
            return "Data{"
                    + "sessionToken='" + sessionToken + '\''
                    + '}';
        }

        public String getSessionToken() {
            return sessionToken;
        }
    }

}
