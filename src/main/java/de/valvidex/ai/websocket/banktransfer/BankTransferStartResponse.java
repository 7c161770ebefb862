/*
 * Decodes the response that starts a bank transfer, whose payload is a single wizard key. Jackson
 * builds Data from the data key, then the creator hands it to the base class with the fixed
 * command and current version.
 */
package de.valvidex.ai.websocket.banktransfer;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankTransferStartResponse extends WebSocketResponse<BankTransferStartResponse.Data> {

    /**
     * Parameters bind by JSON name, so their order here (state before data) need not match the
     * base constructor, which takes data before state.
     */
    @JsonCreator
    public BankTransferStartResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState state,
            @JsonProperty("data") Data data) {
        super(id, Command.BANKTRANSFER_START, Version.getCurrent(), token, data, state);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {
        /**
         * Null when the message has no wizard_key; nothing here checks it.
         */
        @JsonProperty("wizard_key")
        private final String wizardKey;

        @JsonCreator
        public Data(@JsonProperty("wizard_key") String wizardKey) {
            this.wizardKey = wizardKey;
        }

        public String getWizardKey() {
            return wizardKey;
        }

        @Override
        public String toString() {
            return "Data{" + "wizardKey=" + wizardKey + '}';
        }
    }
}
