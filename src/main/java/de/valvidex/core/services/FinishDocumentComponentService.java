/*
 * Sends the request that finishes a document component. start records the given state as the
 * current session state and sends one request carrying only a fresh request id, the connection's
 * session id and that state. Response handling is left to the base class.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.additionalDocument.FinishDocumentComponentResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.network.WebSocketConnection;

final public class FinishDocumentComponentService extends SessionServiceBase<FinishDocumentComponentResponse> {
    public FinishDocumentComponentService(WebSocketConnection network) {
        super(network);
    }

    @Override
    public final void start(StateData data) {
        sessionState = data.state;

        WebSocketConnection socket = network;
        int requestId = socket.nextRequestId();
        SessionState state = sessionState;
        socket.send(RequestFactory.createFinishDocumentComponentRequest(requestId, socket.sessionId, state), state);
    }
}
