package de.valvidex.core.ui.views;

import android.graphics.PorterDuff;
import android.view.View;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.main.CaptureStateRunnable;
import de.valvidex.core.ui.main.LivenessCaptureFragment;
import de.valvidex.core.ui.main.LivenessFragment;
import de.valvidex.core.ui.main.LivenessResultRunnable;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;

public final class SessionResultPresenter {
    public BaseIDnowActivity activity;

    public SessionResultPresenter(BaseIDnowActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the outcome on whichever liveness screen is present, then hands the state on after
     * 3000 ms. With no such screen it transitions at once.
     */
    public final void showSessionResult(SessionState state, String message, boolean isPositive, boolean isDocumentFlow) {

        if (isDocumentFlow) {
            LivenessCaptureFragment livenessCaptureFragment = LivenessCaptureFragment.findInstance(activity);
            if (livenessCaptureFragment != null) {
                // The frame state is set before updateFrame so the redraw uses it.
                livenessCaptureFragment.frameState = 3;
                livenessCaptureFragment.updateFrame();
                livenessCaptureFragment.rootView.postDelayed(new CaptureStateRunnable(livenessCaptureFragment, state), 3000);
            } else {
                ((IDnowActivity)activity).transitionTo(state);
            }
        } else {
            LivenessFragment fragment = LivenessFragment.findFragment(activity);
            if (fragment != null) {
                // The result styling is always the success styling. isPositive only reaches the
                // delayed runnable.
                fragment.instructionView.setVisibility(View.INVISIBLE);
                fragment.progressView.setVisibility(View.INVISIBLE);
                fragment.setOverlayVisible(false);
                fragment.statusText.setText(message);
                fragment.statusText.setTextColor(Theme.getColor(Theme.ColorKey.SUCCESS_COLOR));
                fragment.statusBackground.getBackground().setColorFilter(Theme.getColor(Theme.ColorKey.WHITE), PorterDuff.Mode.SRC_IN);
                fragment.resultAnimation.setVisibility(View.VISIBLE);
                LottieHelper.loadAnimation(fragment.resultAnimation, "animation_checkmark.json", AnimationIds.animationCheckmark);
                fragment.faceAnimation.setAnimation(AnimationIds.successAnimation);
                // Posting on the fragment's root view runs the hand-off on the UI thread after the
                // result animation has had 3000 ms.
                fragment.rootView.postDelayed(new LivenessResultRunnable(fragment, isPositive, state), 3000);
            } else {
                ((IDnowActivity)activity).transitionTo(state);
            }
        }
    }
}
