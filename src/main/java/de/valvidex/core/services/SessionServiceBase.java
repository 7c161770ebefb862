/*
 * Shared base for the single-request services: it holds the connection and the current state, and
 * pairs each reply with that state.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;

/**
 * Base class for session services.
 */
public abstract class SessionServiceBase<Response extends WebSocketResponse<?>> implements DocumentManagerStrings {
    /**
     * Set by each subclass start; read by handleResponse.
     */
    public SessionState sessionState;

    public WebSocketConnection network;

    public SessionServiceBase(WebSocketConnection network) {
        this.network = network;
    }

    @Override
    public StateResponse<Response> handleResponse(WebSocketResponse next) {
        // Unchecked cast: a reply of another type fails only where it is later used as Response.
        return new StateResponse<>(sessionState, (Response) next);
    }
}
