/*
 * Sends the instruction request for the security-feature step in the current state. It records a
 * started event when sending and a finished event when the reply arrives. The base class then
 * casts the reply to the front-instruction response and pairs it with the stored state.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SecurityFeatureShowFrontInstructionResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.InsightsTracker;

public final class SecurityFeatureInstructionService extends SessionServiceBase<SecurityFeatureShowFrontInstructionResponse> {

  public SecurityFeatureInstructionService(WebSocketConnection network) {
    super(network);
  }

  @Override
  public void start(StateData stateData) {
    InsightsTracker.recordEvent("SF Instruction started*");
    sessionState = stateData.state;
    // The state stored just above is both sent and later used to label the reply.
    network.send(RequestFactory.createInstructionRequest(network.nextRequestId(), network.sessionId, sessionState), sessionState);
  }

  @Override
  public StateResponse<SecurityFeatureShowFrontInstructionResponse> handleResponse(WebSocketResponse nextWebSocketResponse) {
    InsightsTracker.recordEvent("SF Instruction finished*");
    return super.handleResponse(nextWebSocketResponse);
  }
}
