/*
 * Sends an NFC MRZ scanning request for the current session state. The reply goes through the base
 * class, which casts it to the MRZ scanning response and pairs it with the state stored in start.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.nfc.NfcMrzScanningResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;

public final class NfcMrzScanningService extends SessionServiceBase<NfcMrzScanningResponse> {

  public NfcMrzScanningService(WebSocketConnection network) {
    super(network);
  }

  @Override
  public void start(StateData stateData) {
    sessionState = stateData.state;
    network.send(RequestFactory
            .createNfcMrzScanningRequest(network.nextRequestId(), network.sessionId, sessionState),
            sessionState);
  }

  @Override
  public StateResponse<NfcMrzScanningResponse> handleResponse(WebSocketResponse next) {
    next.toString();
    return super.handleResponse(next);
  }
}
