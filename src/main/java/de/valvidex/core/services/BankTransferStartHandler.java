/*
 * Starts the bank-transfer step of a session. start stores the state it is given and sends the
 * matching start request over the shared WebSocket connection. The base class's handleResponse
 * turns the reply into a StateResponse.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.banktransfer.BankTransferStartResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.network.WebSocketConnection;

public final class BankTransferStartHandler
        extends SessionServiceBase<BankTransferStartResponse> {

    public BankTransferStartHandler(WebSocketConnection connection) {
        super(connection);
    }

    @Override
    public final void start(StateData stateData) {
        this.sessionState = stateData.state;
        WebSocketConnection connection = this.network;
        SessionState state = sessionState;
        // The request carries a fresh id from nextRequestId and the connection's session id, and
        // the same state goes to send as its second argument.
        connection.send(RequestFactory.createBankTransferStartRequest(connection.nextRequestId(), connection.sessionId, state), state);
    }

    @Override
    public final StateResponse<BankTransferStartResponse> handleResponse(WebSocketResponse response) {
        response.toString();
        return super.handleResponse(response);
    }
}
