/*
 * Requests an OAuth token from the server for the current session state. start stores the state
 * and sends the request. handleResponse hands the reply to the base class, which pairs it with
 * that state.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.nfc.GenerateOauthTokenResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;

public final class GenerateOauthTokenService extends SessionServiceBase<GenerateOauthTokenResponse> {

  public GenerateOauthTokenService(WebSocketConnection network) {
    super(network);
  }

  @Override
  public void start(StateData stateData) {
    sessionState = stateData.state;
    // The request id is taken from the connection at send time.
    network.send(RequestFactory
            .createGenerateOauthTokenRequest(network.nextRequestId(), network.sessionId, sessionState),
            sessionState);
  }

  @Override
  public StateResponse<GenerateOauthTokenResponse> handleResponse(WebSocketResponse next) {
    next.toString();
    return super.handleResponse(next);
  }
}
