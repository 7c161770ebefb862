/*
 * Sends the user's accept or reject choice for the OCR result, read from review state data, and
 * records started and finished events around the exchange. The reply is always labeled
 * OCR_CONFIRMATION, whatever state start received.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.OcrConfirmationResponse;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.ReviewStateData;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.InsightsTracker;

public final class OcrConfirmationService extends SessionServiceBase<OcrConfirmationResponse> {

  public OcrConfirmationService(WebSocketConnection network) {
    super(network);
  }

  @Override
  public void start(StateData stateData) {
    InsightsTracker.recordEvent("OCR Confirm started*");
    // start requires ReviewStateData; any other type throws ClassCastException.
    ReviewStateData reviewStateData = (ReviewStateData) stateData;
    sessionState = reviewStateData.state;

    ReviewStateData.ReviewData data = ((ReviewStateData)stateData).data;
    // The accepted flag is sent as the confirmation value.
    boolean confirmed = data.accepted;
    network.send(RequestFactory.createOcrConfirmationRequest(network.nextRequestId(), network.sessionId, sessionState, confirmed), sessionState);
  }

  @Override
  public StateResponse<OcrConfirmationResponse> handleResponse(WebSocketResponse next) {
    // Overwrites the state set by start, so the base class pairs the reply with OCR_CONFIRMATION.
    sessionState = SessionState.OCR_CONFIRMATION;
    InsightsTracker.recordEvent("OCR Confirm finished*");
    return super.handleResponse(next);
  }
}
