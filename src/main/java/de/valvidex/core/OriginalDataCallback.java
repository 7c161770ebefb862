package de.valvidex.core;

import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.network.NetworkExecutor;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Callback of the QES original data: the data is kept in the capture session and the ident flow
 * starts. A failed download ends the session (E150 refused, E151 without network).
 */
public final class OriginalDataCallback implements NetworkExecutor.ResponseCallback {
    public final IDnowOrchestrator orchestrator;

    public OriginalDataCallback(IDnowOrchestrator orchestrator) {
        this.orchestrator = orchestrator;
    }

    @Override
    public void onSuccess(Object body) {
        try {
            CaptureSession.getInstance().payload = body == null ? null : ((ResponseBody) body).string();
        } catch (IOException e) {
            IDnowOrchestrator.failWithError(orchestrator, "E151");
            return;
        }
        IDnowOrchestrator.startIdentFlow(orchestrator);
    }

    @Override
    public void onHttpError(int code) {
        IDnowOrchestrator.failWithError(orchestrator, "E150");
    }

    @Override
    public void onNetworkError() {
        IDnowOrchestrator.failWithError(orchestrator, "E151");
    }
}
