/*
 * The two orientations, UP and DOWN, passed in manual classification requests.
 */
package de.valvidex.ai.websocket;

public enum DocumentOrientation {
    UP,
    DOWN
}
