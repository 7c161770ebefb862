package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.esigning.EsigningConsentScreenAndSendOtpSmsResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.StateEvent;
import de.valvidex.core.network.Connection;
import de.valvidex.core.network.WebSocketClient;

/**
 * Sends the e-signing consent request and returns the base response result.
 */
public final class EsigningConsentHandler
        extends BaseService<EsigningConsentScreenAndSendOtpSmsResponse> {

    public EsigningConsentHandler(Connection connection) {
        super(connection);
    }

    /**
     * The request always carries true; the state goes both into the request and to send.
     */
    @Override
    public final void start(StateEvent stateData) {
        this.sessionState = stateData.state;
        Connection connection = this.network;
        WebSocketClient client = (WebSocketClient) connection;
        SessionState state = this.sessionState;
        ((WebSocketClient) connection).send(RequestFactory.createEsigningConsentScreenAndSendOtpSmsRequest(client.nextId(), client.sessionToken, state, true), state);
    }

    /**
     * Adds no handling of its own beyond the base service.
     */
    @Override
    public final ServiceResult<EsigningConsentScreenAndSendOtpSmsResponse> handleResponse(WebSocketResponse response) {
        response.toString();
        return super.handleResponse(response);
    }
}
