/*
 * Records the user feedback step. start stores the state and logs a started event but sends no
 * request. handleResponse logs the finished event and pairs the reply with the stored state.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.UserFeedbackResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.InsightsTracker;

public final class UserFeedbackService extends SessionServiceBase<UserFeedbackResponse> {

  public UserFeedbackService(WebSocketConnection network) {
    super(network);
  }

  @Override
  public void start(StateData stateData) {
    InsightsTracker.recordEvent("User Feedback started*");
    // Stored so the inherited handling can label the reply.
    sessionState = stateData.state;
  }

  @Override
  public StateResponse<UserFeedbackResponse> handleResponse(WebSocketResponse nextWebSocketResponse) {
    InsightsTracker.recordEvent("User Feedback finished*");
    return super.handleResponse(nextWebSocketResponse);
  }
}
