/*
 * Models an abort command message: the JSON creator reads an id, a token and a data object
 * carrying an optional reason. These go to the shared request base with the ABORT command and the
 * current protocol version. No session state is read from the JSON; null is passed as the state
 * argument, and the class carries a default-state annotation of NONE.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

@DefaultState(state = SessionState.NONE)
public class AbortRequest extends WebSocketRequest<AbortRequest.Data> {

    @JsonCreator
    public AbortRequest(@JsonProperty("id") int id,
                        @JsonProperty("token") String token,
                        @JsonProperty("data") Data data) {
        // Command and version are set here rather than taken from the JSON.
        super(id, Command.ABORT, Version.getCurrent(), token, data, null);
    }

    public static class Data implements DataPayload {
        private static final String REASON = "reason";

        @JsonProperty(AbortRequest.Data.REASON)
        private final String reason;

        @JsonCreator
        public Data(@JsonProperty(AbortRequest.Data.REASON) String reason) {
            this.reason = reason;
        }

        @Override
        public String toString() {
            // The reason may be null when the JSON omits it, and it then prints as null.
            return "AbortRequestData{reason=" + reason + '}';
        }


        public String getReason() {
            return reason;
        }
    }
}
