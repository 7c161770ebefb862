/*
 * Models a segmentation request: an image plus the scale_back and guess_orientation flags, sent
 * under the SEGMENTATION command at the current version. Jackson builds Data from the data key and
 * then the request, which passes the fixed command and version to WebSocketRequest. The matching
 * reply is SegmentationResponse, which carries the located Corners.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class SegmentationRequest extends WebSocketRequest<SegmentationRequest.Data> {

    @JsonCreator
    public SegmentationRequest(@JsonProperty("id") int id, @JsonProperty("token") String token,
            @JsonProperty("state") SessionState state, @JsonProperty("data") Data data) {
        super(id, Command.SEGMENTATION, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {

        /**
         * These constants are shared by the field annotations and the creator parameters, so each
         * JSON key is spelled in one place.
         */
        private static final String FIELD_GUESS_ORIENTATION = "guess_orientation";
        private static final String FIELD_SCALE_BACK = "scale_back";

        @JsonProperty(FIELD_SCALE_BACK)
        private final boolean scaleBack;

        @JsonProperty(FIELD_GUESS_ORIENTATION)
        private final boolean guessOrientation;

        @JsonProperty("image")
        private final byte[] image;

        /**
         * Parameters bind by JSON name, so their order here need not match the field order or the
         * input order.
         */
        @JsonCreator
        public Data(@JsonProperty(FIELD_SCALE_BACK) boolean scaleBack,
                @JsonProperty(FIELD_GUESS_ORIENTATION) boolean guessOrientation, @JsonProperty("image") byte[] image) {
            this.scaleBack = scaleBack;
            this.guessOrientation = guessOrientation;
            this.image = image;
        }

        public byte[] getImage() {
            return image;
        }

        public boolean isGuessOrientation() {
            return guessOrientation;
        }

        public boolean isScaleBack() {
            return scaleBack;
        }

        /**
         * The image bytes are left out of the string, so only the two flags are printed.
         */
        @Override
        public String toString() {
            return "Data{"
                    + "scaleBack=" + scaleBack
                    + ", guessOrientation=" + guessOrientation
                    + '}';
        }
    }
}
