package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.nfc.NfcDataVerificationResponse;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;

/**
 * The type Nfc data verification service.
 */
public final class NfcDataVerificationService extends SessionServiceBase<NfcDataVerificationResponse> {

    /**
     * Instantiates a new Nfc data verification service.
     *
     * @param nc the nc
     */
    public NfcDataVerificationService(WebSocketConnection nc) {
        super(nc);
    }

    /**
     * Stores the state, then sends the chip read's session id (nfcSessionId) read from the shared session at send time.
     */
    @Override
    public final void start(StateData msg) {
        SessionState sessionState = msg.state;
        this.sessionState = sessionState;
        WebSocketConnection nc = this.network;
        nc.send(RequestFactory.createNfcDataVerificationRequest(nc.nextRequestId(),
                nc.sessionId, sessionState, CaptureSession.getInstance().nfcSessionId), sessionState);
    }

    @Override
    public final StateResponse<NfcDataVerificationResponse> handleResponse(WebSocketResponse wsr) {
        wsr.toString();
        return super.handleResponse(wsr);
    }
}
