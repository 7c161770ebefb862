/*
 * Runnable that leaves LivenessCaptureFragment for the given session state. It removes the
 * fragment through FragmentNavigator and, when the host is an IDnowActivity, transitions it to
 * that state. It does nothing when the fragment is detached or has no view, so running it after
 * the screen is gone has no effect.
 */
package de.valvidex.core.ui.main;

import androidx.fragment.app.FragmentActivity;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;

public final class SessionStateRunnable implements Runnable {
    public final LivenessCaptureFragment fragment;
    public final SessionState state;

    public SessionStateRunnable(LivenessCaptureFragment fragment, SessionState sessionState) {
        this.fragment = fragment;
        state = sessionState;
    }

    @Override
    public final void run() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || fragment.getView() == null) {
            return;
        }
        // The host must be a BaseIDnowActivity, because the cast is not checked.
        BaseIDnowActivity baseActivity = (BaseIDnowActivity) fragment.getActivity();
        String fragmentTag = LivenessCaptureFragment.fragmentTag;
        FragmentNavigator.removeFragment(baseActivity, LivenessCaptureFragment.class);
        if (activity instanceof IDnowActivity) {
            IDnowActivity idnowActivity = (IDnowActivity) activity;
            idnowActivity.transitionTo(state);
        }
    }
}
