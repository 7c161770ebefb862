/*
 * Carries a liveness check upload. The JSON creator reads id, token, data and state and hands them
 * to the request base with a fixed liveness command and the current version. The data holds a face
 * map string, six numbered images and one low-quality audit trail image, each read from its own
 * key and stored without copying. Every field is null when its key is absent, and toString reports
 * only which fields are present.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class FaceTecLivenessRequest extends WebSocketRequest<FaceTecLivenessRequest.Data> {

    @JsonCreator
    public FaceTecLivenessRequest(@JsonProperty("id") int id,
                                  @JsonProperty("token") String token,
                                  @JsonProperty("data") Data data,
                                  @JsonProperty("state") SessionState state) {
        super(id, Command.FACETEC_LIVENESS, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {
        private static final String FACE_MAP = "face_map";

        private static final String IMAGE_1 = "image1";

        private static final String IMAGE_2 = "image2";

        private static final String IMAGE_3 = "image3";

        private static final String IMAGE_4 = "image4";

        private static final String IMAGE_5 = "image5";

        private static final String IMAGE_6 = "image6";

        /**
         * Unlike the snake_case face_map key, this key is camelCase; the incoming JSON must use
         * exactly this spelling.
         */
        private static final String LOW_QUALITY_IMAGE = "lowQualityAuditTrailImage";


        /**
         * Text, unlike the byte[] fields below, so Jackson keeps the JSON string as is rather than
         * decoding Base64.
         */
        @JsonProperty(FACE_MAP)
        private final String faceMap;

        /**
         * Images are numbered 1 to 6. Each is decoded from Base64 text by Jackson's default byte[]
         * handling, and a missing key leaves it null.
         */
        @JsonProperty(IMAGE_1)
        private final byte[] image1;

        @JsonProperty(IMAGE_2)
        private final byte[] image2;

        @JsonProperty(IMAGE_3)
        private final byte[] image3;

        @JsonProperty(IMAGE_4)
        private final byte[] image4;

        @JsonProperty(IMAGE_5)
        private final byte[] image5;

        @JsonProperty(IMAGE_6)
        private final byte[] image6;

        @JsonProperty(LOW_QUALITY_IMAGE)
        private final byte[] lowQualityAuditTrailImage;

        /**
         * Jackson binds parameters by key name, but direct callers rely on this order: faceMap
         * first, then image1 to image6, then the audit trail image.
         */
        @JsonCreator
        public Data(@JsonProperty(FACE_MAP) String faceMap,
                    @JsonProperty(IMAGE_1) byte[] image1,
                    @JsonProperty(IMAGE_2) byte[] image2,
                    @JsonProperty(IMAGE_3) byte[] image3,
                    @JsonProperty(IMAGE_4) byte[] image4,
                    @JsonProperty(IMAGE_5) byte[] image5,
                    @JsonProperty(IMAGE_6) byte[] image6,
                    @JsonProperty(LOW_QUALITY_IMAGE) byte[] lowQualityAuditTrailImage) {
            this.faceMap = faceMap;
            this.image1 = image1;
            this.image2 = image2;
            this.image3 = image3;
            this.image4 = image4;
            this.image5 = image5;
            this.image6 = image6;
            this.lowQualityAuditTrailImage = lowQualityAuditTrailImage;
        }

        @Override
        public String toString() {
            // Reports presence only, e.g. faceMap present?true, image1 present?false, keeping
            // bytes and map text out of the output.
            return "Data{" +
                    "faceMap present?" + (faceMap != null) +
                    ", image1 present?" + (image1 != null) +
                    ", image2 present?" + (image2 != null) +
                    ", image3 present?" + (image3 != null) +
                    ", image4 present?" + (image4 != null) +
                    ", image5 present?" + (image5 != null) +
                    ", image6 present?" + (image6 != null) +
                    ", lowQualityAuditTrailImage present?" + (lowQualityAuditTrailImage != null) +
                    '}';
        }

        public String getFaceMap() {
            return faceMap;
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

        public byte[] getImage4() {
            return image4;
        }

        public byte[] getImage5() {
            return image5;
        }

        public byte[] getImage6() {
            return image6;
        }

        /**
         * Returns the stored array itself, as every image getter here does, so changes made
         * through it alter this object's data.
         */
        public byte[] getLowQualityAuditTrailImage() {
            return lowQualityAuditTrailImage;
        }
    }
}
