package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.esigning.EsigningGetApprovalPhrasesResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;

/**
 * The type Esigning approval phrases service.
 */
public final class EsigningApprovalPhrasesService extends SessionServiceBase<EsigningGetApprovalPhrasesResponse> {

    /**
     * Instantiates a new Esigning approval phrases service.
     *
     * @param nc the nc
     */
    public EsigningApprovalPhrasesService(WebSocketConnection nc) {
        super(nc);
    }

    /**
     * The local state copy feeds both the request and the send call, so they match even if the
     * field is reassigned.
     */
    @Override
    public final void start(StateData msg) {
        SessionState sessionState = msg.state;
        this.sessionState = sessionState;
        WebSocketConnection nc = this.network;
        nc.send(RequestFactory.createEsigningGetApprovalPhrasesRequest(nc.nextRequestId(),
                nc.sessionId, sessionState), sessionState);
    }

    @Override
    public final StateResponse<EsigningGetApprovalPhrasesResponse> handleResponse(WebSocketResponse wsr) {
        wsr.toString();
        return super.handleResponse(wsr);
    }
}
