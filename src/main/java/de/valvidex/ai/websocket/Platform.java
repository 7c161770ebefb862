/*
 * The two client platforms, Android and iOS.
 */
package de.valvidex.ai.websocket;

public enum Platform {
    ANDROID,
    IOS
}
