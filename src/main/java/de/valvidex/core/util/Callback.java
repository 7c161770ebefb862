package de.valvidex.core.util;

/**
 * What the bank-transfer wizard reports to the SDK: the transfer is done, or the user left it.
 */
public interface Callback {
    void onFinish();

    void onAbort();
}
