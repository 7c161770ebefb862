/*
 * Asks the server to compare faces for the current session state. The inherited handleResponse
 * pairs the reply with the state stored here, so start must run first.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.FaceComparisonResponse;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.network.WebSocketConnection;

public final class FaceComparisonService extends SessionServiceBase<FaceComparisonResponse> {

  public FaceComparisonService(WebSocketConnection network) {
    super(network);
  }

  @Override
  public void start(StateData stateData) {
    sessionState = stateData.state;
    network.send(RequestFactory.createFaceComparisonRequest(network.nextRequestId(), network.sessionId, sessionState), sessionState);
  }
}
