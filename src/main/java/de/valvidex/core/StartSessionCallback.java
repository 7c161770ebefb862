/*
 * Turns the outcome of the start-session network request into an orchestrator step. A network
 * failure, an HTTP error, a null response or an empty session key each fail the orchestrator with
 * an error code. A usable key is stored on the orchestrator and starts either the ident flow or
 * the main flow, after which the orchestrator cleans up with the owner's activity.
 */
package de.valvidex.core;

import android.text.TextUtils;

import de.valvidex.core.data.rest.IDnowStartResponse;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.network.NetworkExecutor;
import de.valvidex.core.util.ObjectChecks;

/**
 * Callback for starting session
 */
public final class StartSessionCallback implements NetworkExecutor.ResponseCallback {
    public final IDnowOrchestrator.OrchestratorCallback owner;

    public StartSessionCallback(IDnowOrchestrator.OrchestratorCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onNetworkError() {
        IDnowOrchestrator.failWithError(this.owner.orchestrator, "E151");
    }

    @Override
    public final void onHttpError(int code) {
        // HTTP 412 (Precondition Failed) gets its own error code; every other status, such as 404
        // or 500, falls through to the generic code.
        if (code == 412) {
            IDnowOrchestrator.failWithError(this.owner.orchestrator, "E103");
        } else {
            IDnowOrchestrator.failWithError(this.owner.orchestrator, "E150");
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        IDnowStartResponse iDnowStartResponse = (IDnowStartResponse) obj;
        if (ObjectChecks.isNotNull(iDnowStartResponse)) {
            // The key is written to the orchestrator before it is checked, so a null or empty key
            // is also what the orchestrator holds when the failure path runs.
            this.owner.orchestrator.sessionId = iDnowStartResponse.getSessionKey();
            if (ObjectChecks.isNullOrEmpty(this.owner.orchestrator.sessionId)) {
                IDnowOrchestrator.failWithError(this.owner.orchestrator, "E152");
            } else {
                // A transaction id already on the capture session selects the ident flow; a null
                // or empty one selects the main flow.
                if (!TextUtils.isEmpty(CaptureSession.getInstance().transactionId)) {
                    IDnowOrchestrator.startIdentFlow(this.owner.orchestrator);
                } else {
                    this.owner.orchestrator.startMainFlow();
                }
                // Cleanup runs only on this success path, after one of the two flows has been
                // started.
                IDnowOrchestrator.OrchestratorCallback orchestratorCallback = this.owner;
                orchestratorCallback.orchestrator.cleanup(orchestratorCallback.activity);
            }
        } else {
            IDnowOrchestrator.failWithError(this.owner.orchestrator, "E150");
        }
    }
}
