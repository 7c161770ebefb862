/*
 * Starts the document component of a session and publishes the document type that the server
 * returns. start stores the session state and sends a request built with it. handleResponse lets
 * SessionServiceBase build the typed StateResponse, then copies the response data's document type
 * into the sessionToken field of the CaptureSession singleton, where other code reads it.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.additionalDocument.StartDocumentComponentResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.InsightsTracker;

public final class StartDocumentComponentService extends SessionServiceBase<StartDocumentComponentResponse> {

    @Override
    public final void start(de.valvidex.core.dto.StateData stateData) {
        InsightsTracker.recordEvent("Start Document Component started*");
        this.sessionState = stateData.state;
        WebSocketConnection connection = this.network;
        connection.send(RequestFactory.createStartDocumentComponentRequest(connection.nextRequestId(), connection.sessionId, this.sessionState), this.sessionState);
    }

    @Override
    public final de.valvidex.core.dto.StateResponse<StartDocumentComponentResponse> handleResponse(WebSocketResponse webSocketResponse) {
        InsightsTracker.recordEvent("Start Document Component finished*");
        StateResponse<StartDocumentComponentResponse> stateResponse = super.handleResponse(webSocketResponse);
        // Expects the response to carry data; if getData() returned null, this line would throw a
        // NullPointerException after the base class had already built the result.
        CaptureSession.getInstance().sessionToken = stateResponse.response.getData().getDocumentType();
        return stateResponse;
    }

    public StartDocumentComponentService(WebSocketConnection connection) {
        super(connection);
    }

}
