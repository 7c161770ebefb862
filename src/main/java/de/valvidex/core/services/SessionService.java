package de.valvidex.core.services;

import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;

/**
 * One step of the session: started for a new state, then handed the server's response to it.
 */
public interface SessionService {
    void start(StateData data);

    StateResponse handleResponse(WebSocketResponse response);
}
