/*
 * Models the server's answer to a liveness check, read from the JSON id, token, data and
 * next_state and tied to a fixed liveness command and the current version. The data reports a
 * boolean result, a message, a scan result blob string and a wasProcessed flag, each stored as
 * given.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class FaceTecLivenessResponse extends WebSocketResponse<FaceTecLivenessResponse.Data> {

    @JsonCreator
    public FaceTecLivenessResponse(@JsonProperty("id") int id,
                                   @JsonProperty("token") String token,
                                   @JsonProperty("data") Data data,
                                   @JsonProperty("next_state") SessionState state) {
        // The creator takes data before next_state, unlike the other responses, while the super
        // call still receives token, data, then state.
        super(id, Command.FACETEC_LIVENESS, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {

        /**
         * These two keys are camelCase while result and message are plain words; the JSON must use
         * exactly these spellings.
         */
        private static final String FIELD_SCAN_RESULT_BLOB = "scanResultBlob";
        private static final String FIELD_WAS_PROCESSED = "wasProcessed";

        @JsonProperty("result")
        private final boolean result;

        @JsonProperty("message")
        private final String message;

        @JsonProperty(FIELD_SCAN_RESULT_BLOB)
        private final String scanResultBlob;

        /**
         * A boxed Boolean, so a missing key stays null and can be told apart from false, unlike
         * result, which reads as false when absent.
         */
        @JsonProperty(FIELD_WAS_PROCESSED)
        private final Boolean wasProcessed;

        @JsonCreator
        public Data(@JsonProperty("result") boolean result,
                    @JsonProperty("message") String message,
                    @JsonProperty(FIELD_SCAN_RESULT_BLOB) String scanResultBlob,
                    @JsonProperty(FIELD_WAS_PROCESSED) Boolean wasProcessed) {
            this.result = result;
            this.message = message;
            this.scanResultBlob = scanResultBlob;
            this.wasProcessed = wasProcessed;
        }

        @Override
        public String toString() {
            // Unlike the request's toString, this prints the message and blob in full, in quotes.
            return "Data{" +
                    "result=" + result +
                    ", message='" + message + '\'' +
                    ", scanResultBlob='" + scanResultBlob + '\'' +
                    ", wasProcessed=" + wasProcessed +
                    '}';
        }

        public String getMessage() {
            return message;
        }

        public boolean getResult() {
            return result;
        }

        public String getScanResultBlob() {
            return scanResultBlob;
        }

        public Boolean getWasProcessed() {
            return wasProcessed;
        }
    }
}
