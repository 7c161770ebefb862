/*
 * Models the client's confirmation for the security feature recording step: a request bound to the
 * SECURITY_FEATURE_RECORDING_CONFIRMATION command and the current protocol version. Its only
 * payload is a confirmed flag inside the nested Data. The JSON keys id, token, state and data map
 * to the constructor parameters through their @JsonProperty names.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class SecurityFeatureRecordingConfirmationRequest
        extends WebSocketRequest<SecurityFeatureRecordingConfirmationRequest.Data> {

    /**
     * The command and version are never read from input. The single constructor always supplies
     * the fixed command and Version.getCurrent(), whatever the client sent.
     */
    public SecurityFeatureRecordingConfirmationRequest(@JsonProperty("id") int id,
            @JsonProperty("token") String token, @JsonProperty("state") SessionState state,
                @JsonProperty("data") Data data) {
        super(id, Command.SECURITY_FEATURE_RECORDING_CONFIRMATION, Version.getCurrent(), token, data, state);
    }

    /**
     * Holds the one boolean payload. The field is final and set only by the constructor, so a
     * parsed confirmation cannot change afterwards.
     */
    public static class Data implements DataPayload {
        @JsonProperty("confirmed")
        private final boolean confirmed;

        @JsonCreator
        public Data(@JsonProperty("confirmed") boolean confirmed) {
            this.confirmed = confirmed;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "confirmed=" + confirmed +
                    '}';
        }

        public boolean isConfirmed() {
            return confirmed;
        }
    }

}
