package de.valvidex.core.ui.main;

import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.util.Callback;

public final class ForwardingCallback implements Callback {
    public final BankTransferFragment owner;

    public ForwardingCallback(BankTransferFragment fragment) {
        owner = fragment;
    }

    /**
     * A finished transfer ends the bank-transfer step once; recording is switched on again.
     */
    @Override
    public void onFinish() {
        if (owner.finished.compareAndSet(false, true)) {
            BankTransferFragment.finishBankTransfer(owner, true);
        }
    }

    /**
     * Leaving the wizard asks the user whether to quit, as the close button does.
     */
    @Override
    public void onAbort() {
        IDnowActivity activity = (IDnowActivity) owner.requireActivity();
        activity.showRootView(activity, BankTransferFragment.DEFAULT_CODE);
    }
}
