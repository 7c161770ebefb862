package de.valvidex.core.services;

import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;

/**
 * Contract for one step of the session: start sends the request for a state, and handleResponse
 * pairs the server's reply with that state.
 */
public interface DocumentManagerStrings {
    /**
     * Starts the action for the given state.
     */
    void start(StateData data);

    /**
     * Handles the server's response for this event.
     * @param data
     *      The data returned from the server.
     * @return
     *      The state together with the response.
     */
    StateResponse handleResponse(WebSocketResponse data);
}
