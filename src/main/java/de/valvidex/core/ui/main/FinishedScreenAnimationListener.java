/*
 * Fills in the finish screen's texts when its animation starts. It sets localized body, header and
 * caption strings, each with an English fallback, plus the session token from the orchestrator
 * singleton. The cancel, end and repeat callbacks do nothing.
 */
package de.valvidex.core.ui.main;

import android.animation.Animator;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.util.LocalizedStrings;

public final class FinishedScreenAnimationListener implements Animator.AnimatorListener {
    public final FinishFragment fragment;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    public FinishedScreenAnimationListener(FinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The animation may start after the fragment's view is gone, so the text views are only
        // touched while a view exists.
        if (fragment.getView() != null) {
            fragment.bodyText.setText(LocalizedStrings.getOrDefault("idnow.platform.finished.v3.message", "Thank you for using our online identity verification service!"));
            fragment.headerText.setText(LocalizedStrings.getOrDefault("idnow.platform.finished.v3.title", "Verification data submitted successfully"));
            fragment.captionText.setText(LocalizedStrings.getOrDefault("idnow.platform.finished.v3.identID", "Ident-ID"));
            fragment.valueText.setText(IDnowOrchestrator.getInstance().getToken());
        }
    }
}
