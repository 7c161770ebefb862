/*
 * Drives the client side of a video identification by issuing server calls and forwarding their
 * outcomes to one IdentificationPresenterCallback. The constructor creates a private RequestQueue
 * and one helper per call type; checkTan, sendConfirmation and signalReady go through that queue,
 * while retrieveInformation goes through AppConfig's shared queue. Pusher and TokBox connections
 * are delegated to the injected managers. destroy() tears down the queue and drops the helpers and
 * the callback, so replies arriving later are ignored, and the request methods must not be called
 * after it.
 */
package de.dallavex.identityvideo.activity.identification;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;

import de.dallavex.identityvideo.PusherManager;
import de.dallavex.identityvideo.TokBoxManager;
import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.modules.log.Logger;
import de.dallavex.identityvideo.network.IdentificationData;
import de.dallavex.identityvideo.network.RequestQueue;

public class IdentificationPresenter {
    private final TokBoxManager tokBoxManager;
    private final PusherManager pusherManager;
    /**
     * Not final because destroy() clears it; every response handler rereads it at reply time and
     * checks for null.
     */
    private IdentificationPresenterCallback callback;

    private RequestQueue requestQueue;
    private IdentificationConnectionRequest identificationConnectionRequest;
    private SignalReadyRequest signalReadyRequest;
    private CheckTanRequest checkTanRequest;
    private SendConfirmationRequest sendConfirmationRequest;

    public IdentificationPresenter(final PusherManager pusherManager, final TokBoxManager tokBoxManager, final IdentificationPresenterCallback callback) {
        this.pusherManager = pusherManager;
        this.tokBoxManager = tokBoxManager;
        this.callback = callback;
        this.requestQueue = new RequestQueue();
        this.identificationConnectionRequest = new IdentificationConnectionRequest();
        this.signalReadyRequest = new SignalReadyRequest();
        this.checkTanRequest = new CheckTanRequest();
        this.sendConfirmationRequest = new SendConfirmationRequest();
    }

    /**
     * An invalid TAN and a failed request are reported differently: a 200 reply without
     * transaction id gives onTanRequestSuccess(false, null), while any error gives
     * onTanRequestFailed.
     */
    public void checkTan(final String identificationHash, final String code) {
        Logger.log("TANBestaetigen");
        // The local callback shadows the field, hence the IdentificationPresenter.this.callback
        // references inside it.
        final CheckTanRequest.CheckTanCallback callback = new CheckTanRequest.CheckTanCallback() {
            @Override
            public void onTanValid(final boolean valid, final String transactionId) {
                Logger.log(valid ? "TANPositiv" : "TANNegativ");
                if (IdentificationPresenter.this.callback != null) {
                    IdentificationPresenter.this.callback.onTanRequestSuccess(valid, transactionId);
                }
            }

            @Override
            public void onError() {
                Logger.log("TANNegativ");
                if (IdentificationPresenter.this.callback != null) {
                    IdentificationPresenter.this.callback.onTanRequestFailed();
                }
            }
        };
        requestQueue.addRequestToQueue(checkTanRequest.checkTanCode(identificationHash, code, callback));
    }

    /**
     * A null secret is ignored without notifying anyone; an exception from connecting is reported
     * as connection failure code 8.
     */
    public void connectToPusher(final String secret) {
        if (secret == null) {
            return;
        }
        try {
            pusherManager.connect(secret);
        } catch (Exception e) {
            callback.onConnectionFailure(8);
        }
    }

    /**
     * Clearing callback is what silences responses still in flight, since every handler checks it
     * first.
     */
    public void destroy() {
        if (requestQueue != null) {
            requestQueue.destroy();
            requestQueue = null;
        }

        identificationConnectionRequest = null;
        signalReadyRequest = null;
        checkTanRequest = null;
        sendConfirmationRequest = null;
        callback = null;
    }

    /**
     * The code is sent as the identification hash. The request goes to AppConfig's queue, so it is
     * not held in requestQueue.
     */
    public void retrieveInformation(final String code) {
        StringRequest request = identificationConnectionRequest
                .identificationConnect(code, new IdentificationConnectionRequest.IdentificationConnectionCallback() {

            @Override
            public void onIdentificationSuccess(final IdentificationData data) {
                if (callback != null) {
                    callback.onInformationRetrieved(data);
                }
            }

            @Override
            public void onIdentificationError(final int errorCode, final Exception error) {
                if (callback != null) {
                    callback.onConnectionFailure(errorCode);
                }
            }
        });

        AppConfig.getInstance().addToRequestQueue(request);
    }

    /**
     * Success needs no action; only a failure is forwarded.
     */
    public void sendConfirmation(final String customerId, final String p2pSessionId) {

        final SendConfirmationRequest.SendConfirmationCallback callback = new SendConfirmationRequest.SendConfirmationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
                if (IdentificationPresenter.this.callback != null) {
                    IdentificationPresenter.this.callback.onSendConfirmationFailed();
                }
            }
        };

        requestQueue.addRequestToQueue(sendConfirmationRequest.sendConfirmation(customerId, p2pSessionId, callback));
    }


    /**
     * Error codes from SignalReadyRequest go to onConnectionFailure, sharing that channel with
     * lookup and Pusher failures.
     */
    public void signalReady(final String identificationHash, final String p2pSessionId) {
        final SignalReadyRequest.SignalReadyCallback callback = new SignalReadyRequest.SignalReadyCallback() {

            @Override
            public void onSuccess() {
                if (IdentificationPresenter.this.callback != null) {
                    IdentificationPresenter.this.callback.onSignalReady();
                }
            }

            @Override
            public void onError(int errorCode) {
                if (IdentificationPresenter.this.callback != null) {
                    IdentificationPresenter.this.callback.onConnectionFailure(errorCode);
                }
            }
        };
        requestQueue.addRequestToQueue(signalReadyRequest.signalReady(identificationHash, p2pSessionId, callback));
    }

    /**
     * Passes straight through to the TokBox manager; this method itself reports nothing to the
     * callback.
     */
    public void connectToTokBox(final Context context, final String token, final String sessionKey) {
        tokBoxManager.connect(context, token, sessionKey);
    }

    public interface IdentificationPresenterCallback {

        void onSignalReady();

        void onInformationRetrieved(IdentificationData id);

        void onConnectionFailure(int errorCode);

        void onTanRequestSuccess(boolean valid, String transactionId);

        void onTanRequestFailed();

        void onSendConfirmationFailed();
    }

}
