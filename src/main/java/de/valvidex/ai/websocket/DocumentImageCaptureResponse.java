/*
 * Maps the server's reply to a document image capture into a WebSocketResponse. It keeps id, token
 * and next_state and ignores every other JSON property, data included.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentImageCaptureResponse extends WebSocketResponse<DataPayload> {

    @JsonCreator
    public DocumentImageCaptureResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState state) {
        // The command is fixed to DOCUMENT_IMAGE_CAPTURE and data to null; the version is
        // Version.getCurrent(), not a value read from the message.
        super(id, Command.DOCUMENT_IMAGE_CAPTURE, Version.getCurrent(), token, null, state);
    }
}
