/*
 * Carries a classification command from client to server. The JSON id, token, session state and a
 * data object are handed to the request base with the CLASSIFICATION command and the current
 * version. The data object holds the image, its corners and a top count. Data only stores what
 * Jackson deserializes and exposes it through getters.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class ClassificationRequest extends WebSocketRequest<ClassificationRequest.Data> {

    @JsonCreator
    public ClassificationRequest(@JsonProperty("id") int id,
                                 @JsonProperty("token") String token,
                                 @JsonProperty("state") SessionState state,
                                 @JsonProperty("data") Data data) {
        // Unlike the abort request, the incoming state is forwarded to the base class, so it is
        // null when the JSON lacks it.
        super(id, Command.CLASSIFICATION, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {
        /**
         * Same text as the literal used on the top field below; renaming one without the other
         * separates them.
         */
        public static final String FIELD_TOP = "top";

        @JsonProperty("corners")
        private final Corners corners;

        @JsonProperty("top")
        private final int top;

        /**
         * Jackson reads byte[] properties from Base64 text by default, so the image arrives
         * decoded; the array is stored as given, not copied.
         */
        @JsonProperty("image")
        private final byte[] image;

        @JsonCreator
        public Data(@JsonProperty("corners") Corners corners,
                    @JsonProperty("top") int top,
                    @JsonProperty("image") byte[] image) {
            this.corners = corners;
            this.top = top;
            this.image = image;
        }

        @Override
        public String toString() {
            // Prints only corners and top; the image bytes are left out of the text.
            return "Data{" +
                    "corners=" + corners +
                    ", top=" + top +
                    '}';
        }

        public Corners getCorners() {
            return corners;
        }

        public byte[] getImage() {
            return image;
        }

        public int getTop() {
            return top;
        }
    }
}
