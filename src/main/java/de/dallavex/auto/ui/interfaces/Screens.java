/*
 * Screens that IScreenChangeListener reports when the navigator changes screen.
 */
package de.dallavex.auto.ui.interfaces;

public enum Screens {
    ETH,
    LOGIN,
    WAIT_DATA,
    SUCCESS,
    SPLASH,
    HAS_DOCUMENT_CONFIRM,
    FAIL
}
