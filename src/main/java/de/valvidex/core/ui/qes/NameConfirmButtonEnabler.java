/*
 * Runnable that sets the name-confirmation Confirm button's enabled state to the value fixed at
 * construction. The network callback posts one to the main thread on each change, and it does
 * nothing while the button is unassigned.
 */
package de.valvidex.core.ui.qes;

import de.valvidex.core.ui.component.IDnowPrimaryButton;

/**
 * Runnable that enables or disables the confirm button on the main thread.
 */
public final class NameConfirmButtonEnabler implements Runnable {
    public final IDnowQesNameConfirmingActivity activity;
    public final boolean enabled;

    public NameConfirmButtonEnabler(IDnowQesNameConfirmingActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        IDnowPrimaryButton button = activity.confirmButton;
        if (button != null) {
            button.setEnabled(enabled);
        }
    }
}
