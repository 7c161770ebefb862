/*
 * Pairs a SessionState with the web socket response for it; both fields are mutable and stored as
 * given.
 */
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public final class StateResponse<Response extends WebSocketResponse<?>> {
    public SessionState sessionState;
    public Response response;

    public StateResponse(SessionState sessionState, Response response) {
        this.sessionState = sessionState;
        this.response = response;
    }
}
