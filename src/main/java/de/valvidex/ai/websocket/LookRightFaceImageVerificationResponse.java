/*
 * Models the server's verdict on a look-right face image. Jackson maps id, token, next_state and
 * data onto the response, and the nested Data carries a boolean result and a free-text message.
 * The session state is read from the key next_state, while request messages use state.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class LookRightFaceImageVerificationResponse extends WebSocketResponse<LookRightFaceImageVerificationResponse.Data> {

    @JsonCreator
    public LookRightFaceImageVerificationResponse(@JsonProperty("id")int id,
                                                 @JsonProperty("token") String token,
                                                 @JsonProperty("next_state") SessionState state,
                                                 @JsonProperty("data") Data data) {
        // The command is fixed to LOOKRIGHT_IMAGE_VERIFICATION and the version to
        // Version.getCurrent(), so neither comes from the JSON.
        super(id, Command.LOOKRIGHT_IMAGE_VERIFICATION, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {
        @JsonProperty("result")
        private final boolean result;

        @JsonProperty("message")
        private final String message;

        @JsonCreator
        public Data(@JsonProperty("result") boolean result,
                    @JsonProperty("message") String message) {
            this.result = result;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public boolean getResult() {
            return result;
        }

        @Override
        public String toString() {
            // The printed label is the outer response class name, not Data, which tells this
            // payload apart from the look-left one in text output.
            return "LookRightFaceImageVerificationResponse{" + "result=" + result + ", message=" + message + "}";
        }
    }
}
