/*
 * Starts the Emirates NFC component. start saves the state from StateData and sends a request
 * carrying the next request id, the session id and that state. handleResponse passes the reply to
 * SessionServiceBase, which turns it into a typed StateResponse.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.emiratesnfc.StartEmiratesNfcComponentResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;

public final class StartEmiratesNfcComponentService extends SessionServiceBase<StartEmiratesNfcComponentResponse> {

    @Override
    public final void start(StateData stateData) {
        this.sessionState = stateData.state;
        WebSocketConnection connection = this.network;
        connection.send(RequestFactory.createStartEmiratesNfcComponentRequest(connection.nextRequestId(), connection.sessionId, this.sessionState), this.sessionState);
    }

    @Override
    public final StateResponse<StartEmiratesNfcComponentResponse> handleResponse(WebSocketResponse webSocketResponse) {
        webSocketResponse.toString();
        return super.handleResponse(webSocketResponse);
    }

    public StartEmiratesNfcComponentService(WebSocketConnection connection) {
        super(connection);
    }
}
