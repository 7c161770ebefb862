/*
 * Sends an instruction request for a session state and wraps each reply with that state. start and
 * handleResponse share sessionState and lock. start stores the state and sends while holding the
 * lock, and handleResponse passes through the same lock before it reads the state.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;

public final class InstructionService implements DocumentManagerStrings {

    public SessionState sessionState;
    public Object lock;

    public WebSocketConnection network;

    public InstructionService(WebSocketConnection connection) {
        this.lock = new Object();
        this.network = connection;
    }

    @Override
    public final void start(StateData stateData) {
        // Because the lock covers both the assignment and the send, a handleResponse that arrives
        // in the meantime waits until the request is out.
        synchronized (this.lock) {
            this.sessionState = stateData.state;
            WebSocketConnection connection = this.network;
            connection.send(RequestFactory.createInstructionRequest(connection.nextRequestId(), connection.sessionId, this.sessionState), this.sessionState);
        }
    }

    @Override
    public final StateResponse handleResponse(WebSocketResponse webSocketResponse) {
        // waits for a running start() before the state is read
        synchronized (this.lock) {
        }
        return new StateResponse(this.sessionState, webSocketResponse);
    }
}
