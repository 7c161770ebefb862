/*
 * Does nothing when started and answers any response with the START state, passing the response
 * through unchanged.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;

/**
 * The type Start service.
 */
public final class StartService implements DocumentManagerStrings {

    @Override
    public final void start(StateData msg) {
    }

    @Override
    public final StateResponse handleResponse(WebSocketResponse wsr) {
        // The state is fixed, not read from the response.
        return new StateResponse<>(SessionState.START, wsr);
    }
}
