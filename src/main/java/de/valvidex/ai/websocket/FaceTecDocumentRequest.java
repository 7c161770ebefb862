/*
 * Carries an ID scan upload: the JSON creator reads id, command, token, data and state and passes
 * them to the request base with the current version. Unlike the other requests here, the command
 * comes from the JSON rather than being fixed in the constructor. The data holds a scan string and
 * up to three images, each of which may be null.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class FaceTecDocumentRequest extends WebSocketRequest<FaceTecDocumentRequest.Data> {

    @JsonCreator
    public FaceTecDocumentRequest(@JsonProperty("id") int id,
                                  @JsonProperty("command") Command command,
                                  @JsonProperty("token") String token,
                                  @JsonProperty("data") Data data,
                                  @JsonProperty("state") SessionState state) {
        // The command is passed through as read; a missing command key gives null here.
        super(id, command, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {
        private static final String ID_SCAN = "id_scan";

        private static final String IMAGE_1 = "image1";

        private static final String IMAGE_2 = "image2";

        private static final String IMAGE_3 = "image3";

        /**
         * Kept as text, unlike the image fields, so no Base64 decoding applies to it.
         */
        @JsonProperty(ID_SCAN)
        private final String idScan;

        /**
         * Each image is read as Base64 text under Jackson's default byte[] handling and stored
         * without copying; a missing key leaves it null.
         */
        @JsonProperty(IMAGE_1)
        private final byte[] image1;

        @JsonProperty(IMAGE_2)
        private final byte[] image2;

        @JsonProperty(IMAGE_3)
        private final byte[] image3;

        @JsonCreator
        public Data(@JsonProperty(ID_SCAN) String idScan,
                    @JsonProperty(IMAGE_1) byte[] image1,
                    @JsonProperty(IMAGE_2) byte[] image2,
                    @JsonProperty(IMAGE_3) byte[] image3) {
            this.idScan = idScan;
            this.image1 = image1;
            this.image2 = image2;
            this.image3 = image3;
        }

        @Override
        public String toString() {
            // Prints only whether each field is non-null, e.g. idScan present?true, so no scan
            // text or image bytes reach the output.
            return "Data{" +
                    "idScan present?" + (idScan != null) +
                    ", image1 present?" + (image1 != null) +
                    ", image2 present?" + (image2 != null) +
                    ", image3 present?" + (image3 != null) +
                    '}';
        }

        public String getIdScan() {
            return idScan;
        }

        public byte[] getImage1() {
            return image1;
        }

        public byte[] getImage2() {
            return image2;
        }

        public byte[] getImage3() {
            return image3;
        }
    }
}
