/*
 * Returns the Corners found by segmentation under the SEGMENTATION command, together with the next
 * state read from or written to the next_state key. createSegmentationResponse in ResponseFactory
 * builds it from a Corners value.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class SegmentationResponse extends WebSocketResponse<SegmentationResponse.Data> {

    @JsonCreator
    public SegmentationResponse(@JsonProperty("id") int id, @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState nextState, @JsonProperty("data") Data data) {
        super(id, Command.SEGMENTATION, Version.getCurrent(), token, data, nextState);
    }

    public static class Data implements DataPayload {

        @JsonProperty("corners")
        private final Corners corners;

        /**
         * The constructor is the only way to set corners, and Data has no setters, so a response's
         * corners stay fixed once it is created.
         */
        @JsonCreator
        @SuppressWarnings("unused")
        public Data(@JsonProperty("corners") Corners corners) {
            this.corners = corners;
        }

        public Corners getCorners() {
            return corners;
        }

        @Override
        public String toString() {
            return "Data{"
                    + "corners=" + corners
                    + '}';
        }
    }
}
