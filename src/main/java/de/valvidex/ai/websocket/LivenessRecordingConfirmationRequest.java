/*
 * Carries a client's yes/no answer about a liveness recording as a request message. Jackson fills
 * it from the JSON keys id, token, state and data, and the nested Data holds a single confirmed
 * flag.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class LivenessRecordingConfirmationRequest extends WebSocketRequest<LivenessRecordingConfirmationRequest.Data> {

    /**
     * Only id, token, state and data come from the message. The command is fixed to
     * LIVENESS_RECORDING_CONFIRMATION and the version is Version.getCurrent() at construction
     * time, so the JSON cannot set either.
     */
    public LivenessRecordingConfirmationRequest(@JsonProperty("id") int id,
                                              @JsonProperty("token") String token,
                                              @JsonProperty("state") SessionState state,
                                              @JsonProperty("data") Data data) {
        super(id, Command.LIVENESS_RECORDING_CONFIRMATION, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {

        /**
         * Being a primitive, confirmed reads as false when the key is absent, so a missing answer
         * looks the same as a refusal.
         */
        @JsonProperty("confirmed")
        private final boolean confirmed;


        @JsonCreator
        public Data(@JsonProperty("confirmed") boolean confirmed) {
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
