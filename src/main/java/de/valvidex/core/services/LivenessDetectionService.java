/*
 * Sends a liveness-detection request and pairs each reply with the session state it was sent for.
 * start records the state from StateData before sending, and handleResponse reuses that stored
 * state. start must therefore have run first, or the response is wrapped with a null state.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.LivenessDetectionResponse;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;

public final class LivenessDetectionService implements DocumentManagerStrings {

    public SessionState sessionState;
    public WebSocketConnection network;

    public LivenessDetectionService(WebSocketConnection connection) {
        this.network = connection;
    }

    @Override
    public final void start(StateData stateData) {
        this.sessionState = stateData.state;
        WebSocketConnection connection = this.network;
        connection.send(RequestFactory.createLivenessDetectionRequest(connection.nextRequestId(), connection.sessionId, this.sessionState), this.sessionState);
    }

    @Override
    public final StateResponse handleResponse(WebSocketResponse webSocketResponse) {
        if (webSocketResponse instanceof LivenessDetectionResponse) {
            ((LivenessDetectionResponse) webSocketResponse).getData().getResult();
        }
        // Every response type is wrapped here, whether or not it is a LivenessDetectionResponse.
        return new StateResponse(this.sessionState, webSocketResponse);
    }

}
