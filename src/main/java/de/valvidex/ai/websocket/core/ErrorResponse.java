/*
 * Wraps an error text for the client and always pairs it with SessionState.PROCESS_FAILED as
 * next_state.
 */
package de.valvidex.ai.websocket.core;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;

public class ErrorResponse {
    public static final String FIELD_ERROR = "error";

    @JsonProperty(value = FIELD_ERROR)
    private final String error;

    @JsonProperty(value = "next_state")
    private final SessionState nextState;

    /**
     * The creator takes only the error text. nextState is set to PROCESS_FAILED here rather than
     * being passed in.
     */
    @JsonCreator
    public ErrorResponse(@JsonProperty(value = FIELD_ERROR) final String error) {
        this.error = error;
        this.nextState = SessionState.PROCESS_FAILED;
    }

    /**
     * Joins the class name, Object's default identity string and both fields, each followed by the
     * platform line separator.
     */
    @Override
    public String toString() {
        return String.format(
                "%s:%s", getClass().getName(), System.getProperty("line.separator")
        ) + super.toString()
          + String.format("error: %s%s", this.getError(), System.getProperty("line.separator"))
          + String.format("nextState: %s%s", this.getNextState(), System.getProperty("line.separator"));
    }

    public String getError() {
        return this.error;
    }

    public SessionState getNextState() {
        return this.nextState;
    }
}
