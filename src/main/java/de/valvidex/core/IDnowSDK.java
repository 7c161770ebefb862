package de.valvidex.core;

import android.app.Activity;
import android.text.TextUtils;

import de.valvidex.core.data.rest.IDnowStartResponse;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.network.ApiClientProvider;
import de.valvidex.core.network.NetworkExecutor;

/**
 * The SDK's entry point: initialize it with the host activity and a config, then start an ident
 * by its transaction number. The listener gets FINISHED, CANCELLED or ERROR.
 */
public final class IDnowSDK {
    private static volatile IDnowSDK instance;
    private static String bindingKey;
    private static String unifiedToken;
    private static boolean unifiedIdent;

    public interface IDnowResultListener {
        void onIdentResult(IDnowResult result);
    }

    private IDnowSDK() {
    }

    public static IDnowSDK getInstance() {
        if (instance == null) {
            synchronized (IDnowSDK.class) {
                if (instance == null) {
                    instance = new IDnowSDK();
                }
            }
        }
        return instance;
    }

    public static String getBindingKey() {
        return bindingKey;
    }

    public static boolean isUnifiedIdent() {
        return unifiedIdent;
    }

    public static String getUnifiedToken() {
        return unifiedToken;
    }

    public void initialize(Activity activity, IDnowConfig config) {
        IDnowOrchestrator.getInstance().initialize(activity, config);
    }

    /**
     * Starts the session on the server, then loads the resources in the configured language; the
     * orchestrator opens the first screen once they are in. Start errors end the ident with E103
     * (status 412), E150 (other status, no session) or E151 (no network), E152 (empty session key).
     */
    public void startIdent(String transactionNumber, IDnowResultListener listener) {
        IDnowOrchestrator orchestrator = IDnowOrchestrator.getInstance();
        IDnowOrchestrator.config.transactionNumber = transactionNumber;
        orchestrator.resultListener = listener;
        NetworkExecutor.enqueue(ApiClientProvider.getApi().startIdent(orchestrator.buildStartBody(),
                IDnowOrchestrator.config.sessionKey, orchestrator.identId), new NetworkExecutor.ResponseCallback() {
            @Override
            public void onSuccess(Object body) {
                IDnowStartResponse response = (IDnowStartResponse) body;
                if (response == null) {
                    IDnowOrchestrator.failWithError(orchestrator, "E150");
                    return;
                }
                orchestrator.sessionId = response.getSessionKey();
                // The session's signing mode, read as transactionId and signingMode, the number the signing code goes to and
                // the name of whose ident it is (identificationId: the name the signer confirms).
                CaptureSession.getInstance().transactionId = response.getSigningMode();
                CaptureSession.getInstance().signingMode = response.getSigningMode() == null ? "" : response.getSigningMode();
                CaptureSession.getInstance().userToken = response.getMobileNumber();
                CaptureSession.getInstance().identificationId = response.getName();
                if (TextUtils.isEmpty(orchestrator.sessionId)) {
                    IDnowOrchestrator.failWithError(orchestrator, "E152");
                } else {
                    IDnowOrchestrator.fetchResourcesForMode(orchestrator, 0, orchestrator.getToken());
                }
            }

            @Override
            public void onHttpError(int code) {
                IDnowOrchestrator.failWithError(orchestrator, code == 412 ? "E103" : "E150");
            }

            @Override
            public void onNetworkError() {
                IDnowOrchestrator.failWithError(orchestrator, "E151");
            }
        });
    }
}
