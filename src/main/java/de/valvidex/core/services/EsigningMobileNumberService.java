/*
 * Requests the mobile-number input step of e-signing for the given state. The request carries the
 * session language and a text built from the shared capture session, and the response goes to the
 * base class unchanged.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.esigning.EsigningInputMobileNumberResponse;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;

/**
 * The type Esigning mobile number service.
 */
public final class EsigningMobileNumberService extends SessionServiceBase<EsigningInputMobileNumberResponse> {

    /**
     * Instantiates a new Esigning mobile number service.
     *
     * @param nc the nc
     */
    public EsigningMobileNumberService(WebSocketConnection nc) {
        super(nc);
    }

    @Override
    public final void start(StateData msg) {
        SessionState sessionState = msg.state;
        this.sessionState = sessionState;
        WebSocketConnection nc = this.network;
        // The last argument joins phoneNumberPrefix and companyName by string concatenation, so a
        // null part appears as the text null.
        nc.send(RequestFactory.createEsigningInputMobileNumberRequest(nc.nextRequestId(),
                nc.sessionId, sessionState, CaptureSession.getInstance().language, CaptureSession.getInstance().phoneNumberPrefix + CaptureSession.getInstance().companyName), sessionState);
    }

    @Override
    public final StateResponse<EsigningInputMobileNumberResponse> handleResponse(WebSocketResponse wsr) {
        wsr.toString();
        return super.handleResponse(wsr);
    }
}
