/*
 * Models the server's reply to a document image verification, read from the JSON id, token,
 * next_state and data and tied to the DOCUMENT_IMAGE_VERIFICATION command. The data is a boolean
 * result plus a message text, both stored as given and exposed by getters.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class DocumentImageVerificationResponse
        extends WebSocketResponse<DocumentImageVerificationResponse.Data> {

    @JsonCreator
    public DocumentImageVerificationResponse(@JsonProperty("id") int id,
                                             @JsonProperty("token") String token,
                                             @JsonProperty("next_state") SessionState state,
                                             @JsonProperty("data") Data data) {
        super(id, Command.DOCUMENT_IMAGE_VERIFICATION, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {

        /**
         * A primitive, so a missing result key reads as false under Jackson's default handling of
         * absent primitives.
         */
        @JsonProperty("result")
        private final boolean result;

        /**
         * Null when the server sends no message; check before using it.
         */
        @JsonProperty("message")
        private final String message;

        @JsonCreator
        public Data(@JsonProperty("result") boolean result,
                    @JsonProperty("message") String message) {
            this.result = result;
            this.message = message;
        }

        @Override
        public String toString() {
            return "DocumentImageVerificationRequestData{" +
                    "result=" + result +
                    ", message=" + message +
                    "}";
        }

        public String getMessage() {
            return message;
        }

        public boolean getResult() {
            return result;
        }
    }
}
