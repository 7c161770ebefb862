/*
 * Fades in the intro screen's ready button and makes it visible, using the owner fragment's
 * activity as the animation context.
 */
package de.valvidex.core.ui.main;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import de.valvidex.render.TransitionIds;

public final class IntroButtonAnimator implements Runnable {
    public final IntroFragment owner;

    @Override
    public final void run() {
        // If the task runs after the fragment has lost its activity or its view, it returns
        // without doing anything. The animation load needs the activity, and the button belongs to
        // the view.
        if (this.owner.getActivity() == null || this.owner.getView() == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(this.owner.getActivity(), TransitionIds.fadeIn);
        this.owner.readyButton.startAnimation(animation);
        this.owner.readyButton.setVisibility(View.VISIBLE);
    }

    public IntroButtonAnimator(IntroFragment fragment) {
        this.owner = fragment;
    }
}
