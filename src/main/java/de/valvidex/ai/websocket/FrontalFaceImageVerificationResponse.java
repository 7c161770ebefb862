/*
 * Models the reply to a frontal face image verification, read from the JSON id, token, next_state
 * and data and tied to the FRONTAL_IMAGE_VERIFICATION command. Its data has the same shape as the
 * document image verification reply: a boolean result plus a message, both stored as given.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class FrontalFaceImageVerificationResponse
        extends WebSocketResponse<FrontalFaceImageVerificationResponse.Data> {

    @JsonCreator
    public FrontalFaceImageVerificationResponse(@JsonProperty("id") int id,
                                                @JsonProperty("token") String token,
                                                @JsonProperty("next_state") SessionState state,
                                                @JsonProperty("data") Data data) {
        super(id, Command.FRONTAL_IMAGE_VERIFICATION, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {

        /**
         * A missing result key reads as false under Jackson's default for absent primitives.
         */
        @JsonProperty("result")
        private final boolean result;

        /**
         * Null when absent; toString then prints message=null.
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
            return "FrontalFaceImageVerificationResponse{" +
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
