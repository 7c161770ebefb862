/*
 * Decodes the response tagged SHOW_DOCUMENT_DATA_INPUT, holding id, token and the next session
 * state, with no data payload.
 */
package de.valvidex.ai.websocket.additionalDocument;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShowDocumentDataInputResponse extends WebSocketResponse<DataPayload> {

    @JsonCreator
    public ShowDocumentDataInputResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState state) {
        // Data is null because no data key is bound, and the command and version are constants
        // rather than values from the message.
        super(id, Command.SHOW_DOCUMENT_DATA_INPUT, Version.getCurrent(), token, null, state);
    }
}
