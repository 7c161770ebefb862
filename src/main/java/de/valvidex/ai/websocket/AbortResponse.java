/*
 * Maps an abort reply from the server into a WebSocketResponse, reading only id and token and
 * dropping every other JSON property.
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
public class AbortResponse extends WebSocketResponse<DataPayload> {

    @JsonCreator
    public AbortResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token) {
        // The command is fixed to ABORT, the version comes from Version.getCurrent() instead of
        // the message, and data and state are both null.
        super(id, Command.ABORT, Version.getCurrent(), token, null, null);
    }
}
