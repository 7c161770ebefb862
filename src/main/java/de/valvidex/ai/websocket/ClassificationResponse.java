/*
 * Models the server's answer to a classification command, read from JSON with id, token,
 * next_state and a data object. The data holds a list of classification results and a map of
 * document options keyed by string. Both are wrapped read-only at construction and replaced by
 * empty collections when absent, so their getters never return null. Unknown properties in the
 * data object are ignored when it is deserialized.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ClassificationResponse extends WebSocketResponse<ClassificationResponse.Data> {

    @JsonCreator
    public ClassificationResponse(@JsonProperty("id") int id,
                                  @JsonProperty("token") String token,
                                  @JsonProperty("next_state") SessionState state,
                                  @JsonProperty("data") Data data) {
        // The state key is next_state here, the response-side name, while the requests read state.
        super(id, Command.CLASSIFICATION, Version.getCurrent(), token, data, state);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {
        private static final String FIELD_CLASSIFICATION_OPTIONS = "classification_options";
        private static final String FIELD_DOCUMENT_OPTIONS = "document_options";

        @JsonProperty(FIELD_CLASSIFICATION_OPTIONS)
        @SwiftType(type = "[String: ClassificationResult]")
        private final Map<String, ClassificationResult> classificationOptions =
                Collections.emptyMap();

        @JsonProperty("classifications")
        @SwiftType(type = "[ClassificationResult]")
        private final List<ClassificationResult> classifications;

        @JsonProperty(FIELD_DOCUMENT_OPTIONS)
        @SwiftType(type = "[String: DocumentOption]")
        private final Map<String, DocumentOption> documentOptions;

        @JsonCreator
        public Data(@JsonProperty("classifications")
                    List<ClassificationResult> classifications,
                    @JsonProperty(FIELD_DOCUMENT_OPTIONS)
                    Map<String, DocumentOption> documentOptions) {
            // A null or missing list becomes an empty list. A given list is wrapped, not copied,
            // so later changes the caller makes to it show through the view, while writes through
            // the getter throw UnsupportedOperationException.
            this.classifications = classifications != null ?
                    Collections.unmodifiableList(classifications) : Collections.emptyList();
            // Same rule for the map: null gives an empty map, otherwise a read-only view over the
            // caller's map.
            this.documentOptions = documentOptions != null ?
                    Collections.unmodifiableMap(documentOptions) : Collections.emptyMap();
        }

        @Override
        public String toString() {
            return "Data{" +
                    "classifications=" + classifications +
                    ", classificationOptions=" + documentOptions +
                    '}';
        }

        public List<ClassificationResult> getClassifications() {
            return classifications;
        }

        public Map<String, DocumentOption> getDocumentOptions() {
            return documentOptions;
        }
    }
}
