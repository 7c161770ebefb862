/*
 * Generic base that binds a SessionState to a typed payload; each subclass supplies its own
 * StateParams type.
 */
package de.valvidex.core.dto;


import de.valvidex.ai.websocket.SessionState;

/**
 * Data for a specific state.
 */
public class StateData<T extends StateParams> {
    public final SessionState state;
    public final T data;

    public StateData(SessionState sessionState, T data) {
        this.state = sessionState;
        this.data = data;
    }

    @Override
    public final String toString() {
        // The label reads IDnowStartStateData for every subclass, since toString is final; data
        // prints through the payload's own toString.
        StringBuilder sb = new StringBuilder("IDnowStartStateData{state=");
        sb.append(this.state);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }
}
