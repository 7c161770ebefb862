/*
 * Forwards text from the Emirates NFC step to the server for processing. start expects
 * TextStateData that carries TextStateData.TextData. It records that state as the current session
 * state and sends one request containing the text. The response goes to the base handling as is.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.emiratesnfc.EmiratesNfcDataProcessResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.dto.TextStateData;
import de.valvidex.core.network.WebSocketConnection;

public final class EmiratesNfcDataProcessService extends SessionServiceBase<EmiratesNfcDataProcessResponse> {
    public EmiratesNfcDataProcessService(WebSocketConnection connection) {
        super(connection);
    }

    @Override
    public final void start(StateData data) {
        // Both casts assume the caller passed text state data; any other StateData type makes
        // start throw ClassCastException before anything is sent.
        StateData name = (TextStateData)data;

        SessionState state = name.state;
        sessionState = state;

        TextStateData.TextData data1 = (TextStateData.TextData)name.data;
        String text = data1.text;

        WebSocketConnection socket = network;
        socket.send(RequestFactory.createEmiratesNfcDataProcessRequest(socket.nextRequestId(), socket.sessionId, state, text), state);
    }

    @Override
    public final StateResponse<EmiratesNfcDataProcessResponse> handleResponse(WebSocketResponse response) {
        response.toString();
        return super.handleResponse(response);
    }

}
