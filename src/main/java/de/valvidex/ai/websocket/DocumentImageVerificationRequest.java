/*
 * Carries a document image verification command. The JSON id, data, token and state go to the
 * request base together with the DOCUMENT_IMAGE_VERIFICATION command and the current version. The
 * data object pairs the document image bytes with their corners and only stores and returns them.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class DocumentImageVerificationRequest
        extends WebSocketRequest<DocumentImageVerificationRequest.Data> {

    @JsonCreator
    public DocumentImageVerificationRequest(@JsonProperty("id") int id,
                                            @JsonProperty("data") Data data,
                                            @JsonProperty("token") String token,
                                            @JsonProperty("state") SessionState state) {
        // The parameters list data before token, but the super call takes token first; keep that
        // mapping when adding arguments.
        super(id, Command.DOCUMENT_IMAGE_VERIFICATION, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {
        private static final String FIELD_DOCUMENT_IMAGE = "document_image";

        @JsonProperty("corners")
        private final Corners corners;

        /**
         * Read from the document_image key as Base64 text under Jackson's default byte[] handling;
         * the array is kept without copying.
         */
        @JsonProperty(FIELD_DOCUMENT_IMAGE)
        private final byte[] documentImage;

        @JsonCreator
        public Data(@JsonProperty("corners") Corners corners,
                    @JsonProperty(FIELD_DOCUMENT_IMAGE) byte[] documentImage) {
            this.corners = corners;
            this.documentImage = documentImage;
        }

        @Override
        public String toString() {
            // Prints only corners; the image bytes are left out of the text.
            return "DocumentImageVerificationRequestData{" +
                    "corners=" + corners +
                    "}";
        }

        public Corners getCorners() {
            return corners;
        }

        public byte[] getDocumentImage() {
            return documentImage;
        }
    }
}
