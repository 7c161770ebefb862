/*
 * Re-enables the start button of the selfie instruction screen when run. It looks up the
 * SelfieInstructionFragment for the activity and does nothing if either the fragment or its button
 * is missing, so running it before that screen exists has no effect.
 */
package de.valvidex.core.ui;

import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.main.SelfieInstructionFragment;

public final class EnableButtonRunnable implements Runnable {
    public final IDnowActivity activity;

    public EnableButtonRunnable(IDnowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SelfieInstructionFragment selfieInstructionFragment;
        selfieInstructionFragment = SelfieInstructionFragment.findInstance(activity);
        if (selfieInstructionFragment != null) {
            IDnowPrimaryButton iDnowPrimaryButton = selfieInstructionFragment.startButton;
            if (iDnowPrimaryButton != null) {
                iDnowPrimaryButton.setEnabled(true);
            }
        }
    }
}
