package de.valvidex.core.ui.main;

import de.valvidex.core.util.Callback;

public final class ForwardingCallback implements Callback {
    public final BankTransferFragment owner;

    public ForwardingCallback(BankTransferFragment fragment) {
        owner = fragment;
    }
}
