package de.valvidex.ai.websocket.core;

/**
 * Marker of the "data" part of a request or response.
 */
public interface DataPayload {
}
