/*
 * Runnable that moves the capture activity on to a stored session state after the liveness step.
 * It returns early when the fragment is detached or has no view, and otherwise hides the success
 * animation. When clearPending is set and a liveness fragment exists, it removes that fragment and
 * clears the activity's fragment-shown flag before calling transitionTo.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;

public final class LivenessStateRunnable implements Runnable {
    public final LivenessFragment fragment;
    public final boolean clearPending;
    public final SessionState state;

    @Override
    public void run() {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (this.fragment.getView() == null) {
            return;
        }
        this.fragment.successAnimation.setVisibility(View.INVISIBLE);
        // On any other host, hiding the animation is the only effect.
        if (activity instanceof IDnowActivity) {
            if (this.clearPending) {
                LivenessFragment existingFragment = LivenessFragment.findFragment((IDnowActivity) activity);
                if (existingFragment != null) {
                    FragmentNavigator.removeFragment((IDnowActivity) activity, LivenessFragment.class);
                    ((IDnowActivity) activity).fragmentShownFlag.set(false);
                }
            }
            ((IDnowActivity) activity).transitionTo(this.state);
        }
    }

    public LivenessStateRunnable(LivenessFragment fragment, boolean clearPending, SessionState sessionState) {
        this.fragment = fragment;
        this.clearPending = clearPending;
        this.state = sessionState;
    }
}
