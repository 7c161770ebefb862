/*
 * Models an incoming security feature check: a captured image, the Corners located in it and a
 * timestamp, sent under the SECURITY_FEATURE command. Jackson first builds Data from the data key,
 * then the request from id, data, token and state. The request hands these to WebSocketRequest
 * together with the fixed command and the current version.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class SecurityFeatureRequest extends WebSocketRequest<SecurityFeatureRequest.Data> {

    /**
     * The parameter order here is id, data, token, state, while super expects token before data.
     * Input binds by the JSON names, not by position, so reordering parameters does not change
     * parsing, but the super call must keep its own order.
     */
    @JsonCreator
    @SuppressWarnings("unused")
    public SecurityFeatureRequest(@JsonProperty("id") int id,
            @JsonProperty("data") Data data,
            @JsonProperty("token") String token,
            @JsonProperty("state") SessionState state) {
        super(id, Command.SECURITY_FEATURE, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {

        @JsonProperty("image")
        private final byte[] image;

        @JsonProperty("corners")
        private final Corners corners;

        @JsonProperty("timestamp")
        private final long timestamp;

        @JsonCreator
        @SuppressWarnings("unused")
        public Data(@JsonProperty("image") byte[] image,
                @JsonProperty("corners") Corners corners,
                @JsonProperty("timestamp") long timestamp) {
            this.image = image;
            this.corners = corners;
            this.timestamp = timestamp;
        }

        /**
         * Only corners appear in the string. The image bytes and the timestamp are left out, so
         * the text stays short however large the image is.
         */
        @Override
        public String toString() {
            return "SecurityFeatureRequestData{"
                    + "corners=" + corners + '}';
        }

        public Corners getCorners() {
            return corners;
        }

        /**
         * Returns the array held by Data itself, so any change a caller makes to it is seen by
         * every later reader of this request.
         */
        public byte[] getImage() {
            return image;
        }

        public long getTimestamp() {
            return timestamp;
        }

    }

}
