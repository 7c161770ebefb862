/*
 * Drives the liveness instructions from a ValueAnimator's progress. Each update turns the animated
 * value into a whole percent and picks a band: a right arrow with its message, a starting stop
 * signal, a left arrow with its message, an ending stop signal, or hiding both arrow and stop
 * overlay. An arrow animation loads only while the arrow view is not visible, so repeated frames
 * within a band do not reload it.
 */
package de.valvidex.core.ui.main;

import android.animation.ValueAnimator;
import android.view.View;

import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;

public final class LivenessArrowAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final LivenessCaptureFragment owner;

    public LivenessArrowAnimationListener(LivenessCaptureFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        final float animationProgress= (float) animator.getAnimatedValue();

        // The cast requires a float animator; the percent is truncated, so 0.456 becomes 45.
        // Bands: 0–29 right, 30–39 stop start, 51–80 left, 81–89 stop end; 40–50 and 90 and above
        // fall to the final branch.
        final int animPercent= (int) (animationProgress * 100.0F);

        if (animPercent < 30) {


            final String tmpRight = "idnow.platform.liveness.v4.instruction.right.message";

            final int arrRight   = AnimationIds.arrowRight;
            final View arrow = owner.arrowAnimation;

            // load and show the arrow only once
            if (arrow != null && arrow.getVisibility() != View.VISIBLE) {
                LottieHelper.loadAnimation(owner.arrowAnimation, "arrow_right.json", arrRight);
                owner.arrowAnimation.setVisibility(View.VISIBLE);
            }

            owner.messageText.setText(LocalizedStrings.get(tmpRight));
        } else if (animPercent < 40) {

            LivenessCaptureFragment.showStopSignalStart(owner);

        } else if (animPercent > 50 && animPercent <= 80) {


            final String tmpLeft = "idnow.platform.liveness.v4.instruction.left.message";

            final int arrLeft   = AnimationIds.arrowLeft;
            final View arrow = owner.arrowAnimation;

            if (arrow != null && arrow.getVisibility() != View.VISIBLE) {
                LottieHelper.loadAnimation(owner.arrowAnimation, "arrow_left.json", arrLeft);
                owner.arrowAnimation.setVisibility(View.VISIBLE);
            }

            owner.messageText.setText(LocalizedStrings.get(tmpLeft));
            // The stop overlay is hidden while the left arrow is shown.
            owner.stopOverlay.setVisibility(View.INVISIBLE);
        } else if (animPercent > 80 && animPercent < 90) {

            LivenessCaptureFragment.showStopSignalEnd(owner);
        } else {

            // Hiding the arrow here makes its visibility check fail again, so the next arrow band
            // loads its own animation file.
            owner.arrowAnimation.setVisibility(View.INVISIBLE);
            owner.stopOverlay.setVisibility(View.INVISIBLE);
        }
    }
}
