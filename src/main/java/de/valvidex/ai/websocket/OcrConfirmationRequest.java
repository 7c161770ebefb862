/*
 * Carries the client's confirmation of OCR results as a request with a single confirmed flag.
 * Jackson maps id, token, state and data onto it.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class OcrConfirmationRequest extends WebSocketRequest<OcrConfirmationRequest.Data> {

    public OcrConfirmationRequest(@JsonProperty("id") int id,
                                  @JsonProperty("token") String token,
                                  @JsonProperty("state") SessionState state,
                                  @JsonProperty("data") Data data) {
        // The command is fixed to OCR_CONFIRMATION and the version to Version.getCurrent();
        // neither is read from the JSON.
        super(id, Command.OCR_CONFIRMATION, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {
        private static final String FIELD_CONFIRMED = "confirmed";

        /**
         * The field annotation and the constructor parameter take their key from the same
         * FIELD_CONFIRMED constant, so they stay in step. Being a primitive, a missing key reads
         * as false.
         */
        @JsonProperty(FIELD_CONFIRMED)
        private final boolean confirmed;

        @JsonCreator
        public Data(@JsonProperty(FIELD_CONFIRMED) boolean confirmed) {
            this.confirmed = confirmed;
        }

        public boolean isConfirmed() {
            return confirmed;
        }


        @Override
        public String toString() {
            return "Data{" + "confirmed=" + confirmed + '}';
        }
    }
}
