/*
 * Sends a document-instruction request over the shared WebSocket connection and records an insight
 * event at each end of the exchange. start stores the incoming session state and then sends a
 * request built from the connection's next request id and session id, tagged with that state.
 * handleResponse logs completion and leaves building the typed StateResponse to
 * SessionServiceBase.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.additionalDocument.DocumentInstructionResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.InsightsTracker;

public final class DocumentInstructionService extends SessionServiceBase<DocumentInstructionResponse> {

    @Override
    public final void start(de.valvidex.core.dto.StateData stateData) {
        InsightsTracker.recordEvent("Document Instruction started*");
        this.sessionState = stateData.state;
        WebSocketConnection connection = this.network;
        // The request itself carries no session state, unlike the other requests in these
        // services; the state only goes to send as its tag.
        connection.send(RequestFactory.createDocumentInstructionRequest(connection.nextRequestId(), connection.sessionId), this.sessionState);
    }

    @Override
    public final StateResponse<DocumentInstructionResponse> handleResponse(WebSocketResponse webSocketResponse) {
        InsightsTracker.recordEvent("Document Instruction finished*");
        return super.handleResponse(webSocketResponse);
    }

    public DocumentInstructionService(WebSocketConnection connection) {
        super(connection);
    }

}
