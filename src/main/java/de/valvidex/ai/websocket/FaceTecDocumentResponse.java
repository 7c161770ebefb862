/*
 * Maps a reply to a FaceTec document scan into a WebSocketResponse with id, token and next_state.
 * Unlike the other responses here, it takes the command from the JSON instead of fixing it, so
 * this one class covers more than one command.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

/**
 * The answer to a FaceTec document scan; the command tells the front side from the back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FaceTecDocumentResponse extends WebSocketResponse<DataPayload> {

    @JsonCreator
    public FaceTecDocumentResponse(@JsonProperty("id") int id,
            @JsonProperty("command") Command command,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState state) {
        // Whatever command the JSON names is passed on unchanged; data is null and the version is
        // Version.getCurrent().
        super(id, command, Version.getCurrent(), token, null, state);
    }
}
