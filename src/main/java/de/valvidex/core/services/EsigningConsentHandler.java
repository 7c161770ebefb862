/*
 * Sends the e-signing consent-screen-and-OTP-SMS request for the state handed to start, over the
 * shared WebSocket connection. The reply goes unchanged to the base class's handleResponse, which
 * turns it into a StateResponse.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.esigning.EsigningConsentScreenAndSendOtpSmsResponse;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.network.WebSocketConnection;

public final class EsigningConsentHandler
        extends SessionServiceBase<EsigningConsentScreenAndSendOtpSmsResponse> {

    public EsigningConsentHandler(WebSocketConnection connection) {
        super(connection);
    }

    @Override
    public final void start(StateData stateData) {
        this.sessionState = stateData.state;
        WebSocketConnection connection = this.network;
        SessionState state = this.sessionState;
        // The factory's last argument is the literal true on every call. The state stored in
        // sessionState and the state passed to send are the same value.
        connection.send(RequestFactory.createEsigningConsentScreenAndSendOtpSmsRequest(connection.nextRequestId(), connection.sessionId, state, true), state);
    }

    @Override
    public final StateResponse<EsigningConsentScreenAndSendOtpSmsResponse> handleResponse(WebSocketResponse response) {
        response.toString();
        return super.handleResponse(response);
    }
}
