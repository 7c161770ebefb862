/*
 * Shows the outcome of a session on whichever liveness screen is present, then after 3000 ms hands
 * off to a runnable that applies the new SessionState. The document flow uses
 * LivenessCaptureFragment and the other flow LivenessFragment. When the fragment is not found, the
 * activity moves to the state at once.
 */
package de.valvidex.core.ui.views;

import android.graphics.PorterDuff;
import android.view.View;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.main.SessionStateRunnable;
import de.valvidex.core.ui.main.LivenessCaptureFragment;
import de.valvidex.core.ui.main.LivenessFragment;
import de.valvidex.core.ui.main.LivenessStateRunnable;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;

public final class SessionResultPresenter {
    public BaseIDnowActivity activity;

    /**
     * When no fragment is found, both fallbacks cast this activity to IDnowActivity, so it must be
     * one for those paths.
     */
    public SessionResultPresenter(BaseIDnowActivity activity) {
        this.activity = activity;
    }

    public final void showSessionResult(SessionState state, String message, boolean isPositive, boolean isDocumentFlow) {

        // message and isPositive are used only in the other branch; this one shows its result
        // through updateForState.
        if (isDocumentFlow) {
            LivenessCaptureFragment livenessCaptureFragment = LivenessCaptureFragment.findInstance(activity);
            if (livenessCaptureFragment != null) {
                // The fragment type is set before updateForState so the redraw uses it.
                livenessCaptureFragment.fragmentType = 3;
                livenessCaptureFragment.updateForState();
                livenessCaptureFragment.overlayLayout.postDelayed(new SessionStateRunnable(livenessCaptureFragment, state), 3000);
            } else {
                ((IDnowActivity)activity).transitionTo(state);
            }
        } else {
            LivenessFragment fragment = LivenessFragment.findFragment(activity);
            if (fragment != null) {
                fragment.leftArrowAnimation.setVisibility(View.INVISIBLE);
                fragment.rightArrowAnimation.setVisibility(View.INVISIBLE);
                fragment.progressView.setVisibility(View.INVISIBLE);
                // Arrows and progress are hidden so only the message and the checkmark remain on
                // screen.
                fragment.setProgressVisible(false);
                fragment.messageView.setText(message);
                // The styling is the same whatever isPositive is; isPositive reaches only
                // LivenessStateRunnable.
                fragment.messageView.setTextColor(Theme.getColor(Theme.ColorKey.SUCCESS_COLOR));
                // SRC_IN tints the container's background drawable white while keeping its shape.
                fragment.messageContainer.getBackground().setColorFilter(Theme.getColor(Theme.ColorKey.WHITE), PorterDuff.Mode.SRC_IN);
                fragment.successAnimation.setVisibility(View.VISIBLE);
                LottieHelper.loadAnimation(fragment.successAnimation, "animation_checkmark.json", AnimationIds.animationCheckmark);
                fragment.progressAnimation.setAnimation(AnimationIds.successAnimation);
                // Posting on the fragment's message view runs the hand-off on the UI thread after the
                // result animation has had 3000 ms.
                fragment.messageView.postDelayed(new LivenessStateRunnable(fragment, isPositive, state), 3000);
            } else {
                ((IDnowActivity)activity).transitionTo(state);
            }
        }
    }
}
