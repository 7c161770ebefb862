/*
 * Jackson reads this reply to the NFC MRZ scanning command from JSON, binding the id, the session
 * token and the next state. Unknown properties are ignored.
 */
package de.valvidex.ai.websocket.nfc;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NfcMrzScanningResponse extends WebSocketResponse<DataPayload> {

    @JsonCreator
    public NfcMrzScanningResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState state) {
        // The command is fixed by the class and the version comes from Version.getCurrent(). The
        // data argument is null because this reply carries no payload.
        super(id, Command.NFC_MRZ_SCANNING, Version.getCurrent(), token, null, state);
    }
}
