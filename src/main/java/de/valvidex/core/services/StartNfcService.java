package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.nfc.StartNfcComponentResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;

/**
 * The type Start nfc service.
 */
public final class StartNfcService extends SessionServiceBase<StartNfcComponentResponse> {

    /**
     * Instantiates a new Start nfc service.
     *
     * @param nc the nc
     */
    public StartNfcService(WebSocketConnection nc) {
        super(nc);
    }

    /**
     * Stores the state, then sends the NFC start request tagged with that same state.
     */
    @Override
    public final void start(StateData msg) {
        SessionState sessionState = msg.state;
        this.sessionState = sessionState;
        WebSocketConnection nc = this.network;
        nc.send(RequestFactory.createStartNfcComponentRequest(nc.nextRequestId(),
                nc.sessionId, sessionState), sessionState);
    }

    @Override
    public final StateResponse<StartNfcComponentResponse> handleResponse(WebSocketResponse wsr) {
        wsr.toString();
        return super.handleResponse(wsr);
    }
}
