/*
 * Asks for OCR on a document image. The request's Data holds the image bytes, the document
 * corners, candidate classifications and a language code, and getBestClassification picks the
 * candidate with the highest probability from that list. Session state is read from state, and the
 * command is fixed to OCR.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

import java.util.ArrayList;
import java.util.List;

public class OcrRequest extends WebSocketRequest<OcrRequest.Data> {

    @JsonIgnore
    public ClassificationResult getBestClassification() {
        ClassificationResult best = null;

        // A null list is treated as empty, so the method returns null when there are no
        // classifications.
        final List<ClassificationResult> classificationResults = getData().getClassifications() != null ? getData().getClassifications() : new ArrayList<ClassificationResult>();
        for (ClassificationResult actual : classificationResults) {
            if (best == null) best = actual;
            // The comparison uses <=, so among equal probabilities the later entry wins: for 0.7,
            // 0.9, 0.9 the loop ends on the third element. The line above sets best to the first
            // element before any comparison, so this line never sees null.
            if (best.getProbability() <= actual.getProbability()) best = actual;
        }
        return best;

    }

    @JsonCreator
    public OcrRequest(@JsonProperty("id") int id,
                      @JsonProperty("data") Data data,
                      @JsonProperty("token") String token,
                      @JsonProperty("state") SessionState state) {
        // The JSON constructor takes data before token, but the super call passes them in the same
        // order as the other messages do.
        super(id, Command.OCR, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {
        public static final String FIELD_LANGUAGE = "language";
        @JsonProperty("image")
        private final byte[] image;
        @JsonProperty("corners")
        private final Corners corners;
        @JsonProperty("classifications")
        @SwiftType(type = "[ClassificationResult]")
        private List<ClassificationResult> classifications;
        @JsonProperty(FIELD_LANGUAGE)
        private final String language;

        @JsonCreator
        /**
         * Data
         * @param image Image byte array
         * @param corners the corners of the document
         * @param classifications the classifications of the document
         * @param language the language code
         */
        public Data(@JsonProperty("image")
                    byte[] image,
                    @JsonProperty("corners")
                    Corners corners,
                    @JsonProperty("classifications")
                    List<ClassificationResult> classifications,
                    @JsonProperty(FIELD_LANGUAGE) String language) {
            this.image = image;
            this.corners = corners;
            this.classifications = classifications;
            this.language = language;
        }

        /**
         * This returns the stored list itself, so changes a caller makes to it show up in later
         * getBestClassification results.
         */
        public List<ClassificationResult> getClassifications() {
            return classifications;
        }

        public Corners getCorners() {
            return corners;
        }

        public byte[] getImage() {
            return image;
        }

        @Override
        public String toString() {
            return "OcrRequestData{" + "corners=" + corners + ", classifications=" + classifications + ", language='" + language + '\'' + '}';
        }

        public String getLanguage() {
            return language;
        }
    }
}
