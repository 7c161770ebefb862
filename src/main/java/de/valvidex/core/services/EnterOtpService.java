/*
 * Sends the one-time code the user entered, together with its OTP operation, for the current
 * session state. The reply is paired with that state by the base class. The state data given to
 * start must be OTP auth data.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.otpauth.EnterOtpResponse;
import de.valvidex.ai.websocket.otpauth.OtpAuthOperation;
import de.valvidex.core.dto.OtpAuthStateData;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;

public final class EnterOtpService extends SessionServiceBase<EnterOtpResponse> {

  /**
   * Operation and code keep the values from the last start call.
   */
  public OtpAuthOperation operation;

  public String otpCode;

  public EnterOtpService(WebSocketConnection network) {
    super(network);
  }

  @Override
  public void start(StateData stateData) {
    sessionState = stateData.state;
    // Any other StateData subtype throws ClassCastException here.
    OtpAuthStateData.OtpAuthData data = ((OtpAuthStateData) stateData).data;
    operation = data.operation;
    otpCode = data.code;
    WebSocketConnection connection = network;
    connection.send(RequestFactory.createEnterOtpRequest(connection.nextRequestId(), connection.sessionId, sessionState, operation, otpCode), sessionState);
  }

  @Override
  public StateResponse<EnterOtpResponse> handleResponse(WebSocketResponse next) {
  // Passes the reply on unchanged, labeled with the state stored by start.
  return super.handleResponse(next);

  }
}
