/*
 * When run, hands a StateData holding the given session state and a null payload to the
 * orchestrator's sendServiceEvent.
 */
package de.valvidex.core.ui;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.StateData;

public final class StateDispatchRunnable implements Runnable {
    public final IDnowActivity activity;
    public final SessionState state;

    public StateDispatchRunnable(IDnowActivity activity, SessionState sessionState) {
        this.activity = activity;
        this.state = sessionState;
    }

    @Override
    public final void run() {
        this.activity.getClass();
        IDnowOrchestrator.getInstance().sendServiceEvent(new StateData<>(this.state, null));
    }
}
