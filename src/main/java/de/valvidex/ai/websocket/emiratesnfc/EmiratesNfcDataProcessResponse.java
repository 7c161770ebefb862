/*
 * Decodes the response to processing Emirates NFC data, keeping id, token and next session state
 * and no data payload.
 */
package de.valvidex.ai.websocket.emiratesnfc;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmiratesNfcDataProcessResponse extends WebSocketResponse<DataPayload> {

    @JsonCreator
    public EmiratesNfcDataProcessResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState state) {
        // Command is fixed to EMIRATES_NFC_DATA_PROCESS and data is null, because only id, token
        // and next_state are bound from the message.
        super(id, Command.EMIRATES_NFC_DATA_PROCESS, Version.getCurrent(), token, null, state);
    }
}
