/*
 * Tells the server the e-signing step was submitted, for the current state. The base class types
 * the reply as the consent-screen and send-OTP-SMS response and pairs it with that state.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.esigning.EsigningConsentScreenAndSendOtpSmsResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;

public final class EsigningConsentService extends SessionServiceBase<EsigningConsentScreenAndSendOtpSmsResponse> {

  public EsigningConsentService(WebSocketConnection network) {
    super(network);
  }

  @Override
  public void start(StateData stateData) {
    sessionState = stateData.state;
    // Needs a state set just above, so start must run before handleResponse.
    network.send(RequestFactory
            .createEsigningSigningSubmittedRequest(network.nextRequestId(), network.sessionId, sessionState),
            sessionState);
  }

  @Override
  public StateResponse<EsigningConsentScreenAndSendOtpSmsResponse> handleResponse(WebSocketResponse next) {
    next.toString();
    // Delegates to the base class.
    return super.handleResponse(next);
  }
}
