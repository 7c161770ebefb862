/*
 * Sends the final finish request without the shared base class. start remembers the state and
 * sends a request with just a request id and the session id, tagged with that state.
 * handleResponse pairs the response with the remembered state.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;

public final class FinishService implements DocumentManagerStrings {
    public SessionState state;
    public WebSocketConnection connection;

    public FinishService(WebSocketConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void start(StateData data) {
        SessionState current = state = data.state;

        WebSocketConnection socket = connection;
        socket.send(RequestFactory.createFinishRequest(socket.nextRequestId(), socket.sessionId), current);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final StateResponse handleResponse(WebSocketResponse response) {
        // Returns whatever state the last start stored; before any start it is null.
        return new StateResponse<>(state, response);
    }
}
