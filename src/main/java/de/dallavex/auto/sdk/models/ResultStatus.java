/*
 * Outcome of the flow: completed, cancelled by the user, or failed.
 */
package de.dallavex.auto.sdk.models;

public enum ResultStatus {
    ALL_OK,
    USER_CANCEL,
    FAIL
}
