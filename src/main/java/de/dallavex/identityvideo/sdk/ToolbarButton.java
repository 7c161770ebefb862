/*
 * Lists the toolbar buttons by position: left, right and an additional one.
 */
package de.dallavex.identityvideo.sdk;

public enum ToolbarButton {
    LEFT,
    RIGHT,
    ADDITIONAL
}
