/*
 * Reads the request that carries NFC data from the client and builds a WebSocketRequest whose
 * command is always EMIRATES_NFC_DATA_PROCESS and whose version comes from Version.getCurrent().
 * The Jackson creator takes id, token, state and data from the JSON, and unknown keys are ignored.
 */
package de.valvidex.ai.websocket.emiratesnfc;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.AbstractWebSocketMessage;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmiratesNfcDataProcessRequest extends WebSocketRequest<EmiratesNfcDataProcessRequest.Data> {

    /**
     * A missing or null token makes the base constructor throw, so such JSON cannot be read. Under
     * Jackson's default settings, a missing id arrives here as 0.
     */
    @JsonCreator
    public EmiratesNfcDataProcessRequest(@JsonProperty(value = AbstractWebSocketMessage.FIELD_ID) final int id,
                                         @JsonProperty(value = AbstractWebSocketMessage.FIELD_TOKEN) final String token,
                                         @JsonProperty(value = WebSocketRequest.FIELD_STATE) final SessionState state,
                                         @JsonProperty(value = AbstractWebSocketMessage.FIELD_DATA) final Data data) {
        super(id, Command.EMIRATES_NFC_DATA_PROCESS, Version.getCurrent(), token, data, state);
    }

    /**
     * Keeps the nfcData string exactly as sent, without checks, and it may be null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {
        @JsonProperty(value = "nfcData")
        private final String nfcData;

        @JsonCreator
        public Data(@JsonProperty(value = "nfcData") final String nfcData) {
            this.nfcData = nfcData;
        }

        @Override
        public String toString() {
            return "Data{nfcData=" + nfcData + '}';
        }

        public String getNfcData() {
            return nfcData;
        }
    }
}
