/*
 * Forwards the wizard's finish and abort to the SDK Callback.
 */
package de.valvidex.core.util;

import com.fintecsystems.xs2awizard.wrappers.XS2AWizardCallbackListener;

/**
 * Hands the bank-transfer wizard's callbacks on to the SDK's Callback.
 */
public final class CallbackAdapter implements XS2AWizardCallbackListener {
    public final Callback callback;

    public CallbackAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onFinish(String credentials) {
        callback.onFinish();
    }

    @Override
    public void onAbort() {
        callback.onAbort();
    }
}
