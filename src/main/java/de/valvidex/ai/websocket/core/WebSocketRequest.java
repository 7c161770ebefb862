/*
 * Adds the client's current session state to the common message fields for incoming requests.
 * Concrete requests such as EmiratesNfcDataProcessRequest fix the command and supply the Jackson
 * creator.
 */
package de.valvidex.ai.websocket.core;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import de.valvidex.ai.websocket.SessionState;

/**
 * The literal names match the FIELD_ constants, so state is written last, after data.
 */
@JsonPropertyOrder({
        "id",
        "command",
        "version",
        "token",
        "data",
        "state"
})
public class WebSocketRequest<T extends DataPayload> extends AbstractWebSocketMessage<T> {
    public static final String FIELD_STATE = "state";

    @JsonProperty(value = FIELD_STATE)
    private final SessionState state;

    // State is not null-checked, unlike command, version and token in the base constructor.
    public WebSocketRequest(final int id,
                            final Command command,
                            final String version,
                            final String token,
                            final T data,
                            final SessionState state) {
        super(id, command, version, token, data);
        this.state = state;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("WebSocketRequest{")
                .append("state=").append(state)
                .append("} ")
                .append(super.toString())
                .toString();
    }

    public SessionState getState() {
        return state;
    }
}
