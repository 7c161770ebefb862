package de.valvidex.core.ui.qes;

import de.valvidex.core.ui.component.IDnowPrimaryButton;

/**
 * Runnable that enables or disables the confirm button on the main thread,
 * respecting both the network state and the terms-accepted flag.
 */
public final class TermsButtonEnabler implements Runnable {
    public final IDnowQesTermsActivity activity;
    public final boolean connected;

    public TermsButtonEnabler(IDnowQesTermsActivity activity, boolean connected) {
        this.activity = activity;
        this.connected = connected;
    }

    @Override
    public final void run() {
        IDnowPrimaryButton button = activity.confirmButton;
        if (button != null) {
            // Both conditions must hold. Connectivity alone never enables the button while the
            // terms are unchecked.
            button.setEnabled(activity.termsAccepted && connected);
        }
    }
}
