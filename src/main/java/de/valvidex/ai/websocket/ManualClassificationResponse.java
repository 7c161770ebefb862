/*
 * Returns the result of a manual classification to the client. The response uses the same
 * MANUAL_CLASSIFICATION command as its request and reads session state from next_state, and its
 * Data wraps one ClassificationResult.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class ManualClassificationResponse extends WebSocketResponse<ManualClassificationResponse.Data> {
    @JsonCreator
    public ManualClassificationResponse(@JsonProperty("id")  int id,
                                        @JsonProperty("token") String token,
                                        @JsonProperty("next_state") SessionState state,
                                        @JsonProperty("data") Data data) {
        // This is the same command value that ManualClassificationRequest uses, and the version is
        // fixed to Version.getCurrent().
        super(id, Command.MANUAL_CLASSIFICATION, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {
        private static final String FIELD_CLASSIFICATION = "classification";

        @JsonProperty("classification")
        private final ClassificationResult classification;

        /**
         * The classification is stored as given. A missing key leaves it null, and toString then
         * prints classification=null.
         */
        @JsonCreator
        public Data(@JsonProperty("classification") ClassificationResult classification) {
            this.classification = classification;
        }

        public ClassificationResult getClassification() {
            return classification;
        }

        @Override
        public String toString() {
            return "Data{" + "classification=" + classification + '}';
        }

    }
}
