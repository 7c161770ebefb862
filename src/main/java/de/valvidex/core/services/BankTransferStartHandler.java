package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.banktransfer.BankTransferStartResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.StateEvent;
import de.valvidex.core.network.Connection;
import de.valvidex.core.network.WebSocketClient;

/**
 * Sends the bank-transfer start request for the current session state and returns the base
 * response result.
 */
public final class BankTransferStartHandler
        extends BaseService<BankTransferStartResponse> {

    public BankTransferStartHandler(Connection connection) {
        super(connection);
    }

    @Override
    public final void start(StateEvent stateData) {
        // The state is sent inside the request and also handed to send, so both name the same
        // state.
        this.sessionState = stateData.state;
        Connection connection = this.network;
        WebSocketClient client = (WebSocketClient) connection;
        SessionState state = sessionState;
        ((WebSocketClient) connection).send(RequestFactory.createBankTransferStartRequest(client.nextId(), client.sessionToken, state), state);
    }

    /**
     * Adds no handling of its own beyond the base service.
     */
    @Override
    public final ServiceResult<BankTransferStartResponse> handleResponse(WebSocketResponse response) {
        response.toString();
        return super.handleResponse(response);
    }
}
