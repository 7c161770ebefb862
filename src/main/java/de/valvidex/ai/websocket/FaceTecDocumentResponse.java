package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

/**
 * The answer to a FaceTec document scan; the command tells the front side from the back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FaceTecDocumentResponse extends WebSocketResponse<DataPayload> {

    public FaceTecDocumentResponse(int id, Command command, String token, SessionState state) {
        super(id, command, Version.getCurrent(), token, null, state);
    }
}
