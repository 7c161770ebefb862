/*
 * Sends the one request that ends the bank-transfer step. start stores the incoming state as the
 * service's current session state. It then sends one request built from a fresh request id, the
 * connection's session id, that state and the capture session's recording flag. Responses go to
 * the shared base handling unchanged.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.banktransfer.BankTransferEndResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;

public final class BankTransferEndService extends SessionServiceBase<BankTransferEndResponse> {
    public BankTransferEndService(WebSocketConnection connection) {
        super(connection);
    }

    @Override
    public final void start(StateData data) {
        SessionState state = data.state;
        sessionState = state;

        WebSocketConnection socket = network;
        int requestId = socket.nextRequestId();
        // The recording flag is read at send time, so a change made after start does not affect
        // this request.
        boolean recordingEnabled = CaptureSession.getInstance().recordingEnabled;
        socket.send(RequestFactory.createBankTransferEndRequest(requestId, socket.sessionId, state, recordingEnabled), state);
    }

    @Override
    public final StateResponse<BankTransferEndResponse> handleResponse(WebSocketResponse response) {
        response.toString();
        return super.handleResponse(response);
    }

}
