package de.valvidex.core.ui.main;

import android.text.Editable;
import android.text.TextWatcher;

import de.valvidex.core.util.IDnowCommonUtils;

/**
 updates the confirm button whenever the watched text changes
 */
public final class FormTextWatcher implements TextWatcher {

    public final ConfirmNumberFragment owner;

    public FormTextWatcher(ConfirmNumberFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // required method, but not needed for this specific implementation
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // required method, but not needed for this specific implementation
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Every completed edit re-evaluates the confirm button against current network
        // connectivity. The two callbacks above do nothing.
        owner.updateConfirmButton(IDnowCommonUtils.isNetworkConnected(owner.getContext()));
    }
}
