/*
 * Handles the response of a cancel request: a success body is cast to the base response type and
 * then dropped, and HTTP and network errors are not acted on.
 */
package de.valvidex.core;

import de.valvidex.core.data.rest.IDnowBaseResponse;
import de.valvidex.core.network.NetworkExecutor;

/**
 * Callback for a cancel request; its outcome is ignored.
 */
public final class CancelCallback implements NetworkExecutor.ResponseCallback {
    @Override
    public final void onSuccess(Object body) {
        IDnowBaseResponse response = (IDnowBaseResponse) body;
    }

    @Override
    public final void onHttpError(int code) {

    }

    @Override
    public final void onNetworkError() {

    }
}
