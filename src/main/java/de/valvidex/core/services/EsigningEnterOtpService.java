package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.esigning.EsigningEnterOtpResponse;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;

/**
 * The type Esigning enter otp service.
 */
public final class EsigningEnterOtpService extends SessionServiceBase<EsigningEnterOtpResponse> {

    /**
     * Instantiates a new Esigning enter otp service.
     *
     * @param networkChannel the network channel
     */
    public EsigningEnterOtpService(WebSocketConnection networkChannel) {
        super(networkChannel);
    }

    /**
     * Stores the message state on the service before sending; the same state object is passed to
     * both the request and the send call.
     */
    @Override
    public final void start(StateData msg) {
        this.sessionState = msg.state;
        WebSocketConnection nc = this.network;
        nc.send(RequestFactory.createEsigningEnterOtpRequest(nc.nextRequestId(),
                nc.sessionId, this.sessionState, CaptureSession.getInstance().appVersion), this.sessionState);
    }

    @Override
    public final StateResponse<EsigningEnterOtpResponse> handleResponse(WebSocketResponse wsr) {
        wsr.toString();
        return super.handleResponse(wsr);
    }
}
