package de.valvidex.core.ui.main;

import de.valvidex.core.ui.component.IDnowPrimaryButton;

/**
 * A task that enables the continue button if all phrases were accepted, and
 * the provided parameter says so.
 */
public final class ButtonEnableTask implements Runnable {
    public final SigningDataFragment owner;
    public final boolean enabled;

    public ButtonEnableTask(SigningDataFragment owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    /**
     * Enables the button only when the given flag is true and every phrase is checked. Does
     * nothing while the button is unset.
     */
    @Override public void run() {
        IDnowPrimaryButton continueButton = owner.continueButton;
        if (continueButton != null) {
            continueButton.setEnabled(owner.allPhrasesChecked() && enabled);
        }
    }
}
