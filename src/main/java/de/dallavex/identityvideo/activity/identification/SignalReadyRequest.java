/*
 * Builds the ready notification for an identification: a VoidRequest with a JSON body of
 * identification hash and p2p session id, returned for the caller to enqueue. Both the result and
 * the error path funnel through onResultResponse, which maps the status code to success or an
 * error code.
 */
package de.dallavex.identityvideo.activity.identification;

import de.dallavex.identityvideo.network.NetworkRequest;
import de.dallavex.identityvideo.network.UrlConfig;
import de.dallavex.identityvideo.network.VoidRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class performing a completion/identifications/ready call
 */

class SignalReadyRequest {

    private static final String TAG = "SignalReadyRequest";
    /**
     * Only 202 is success, so even a 200 becomes error 3. Codes: 400→6, 404→0, 5xx→2, anything
     * else 3. Example: a 503 reply gives onError(2). A null callback ends the method before any
     * mapping.
     */
    private void onResultResponse(final int statusCode, final SignalReadyCallback callback) {
        if (callback == null) {
            return;
        }

        if (statusCode == 202) {
            callback.onSuccess();
        } else if (statusCode == 400) {
            callback.onError(6);
        } else if (statusCode == 404) {
            callback.onError(0);
        } else if (statusCode >= 500) {
            callback.onError(2);
        } else {
            // Unknown error
            callback.onError(3);
        }
    }

    /**
     * The exception is not used; only the status code decides the outcome.
     */
    private void onErrorResponse(int statusCode, Exception exception, SignalReadyCallback callback) {
        onResultResponse(statusCode, callback);
    }

    /**
     * Performs a signal ready request - Sends a notification to the server that the agent is ready.
     * @param identificationHash the hash identifying the identification
     * @param p2pSessionId the peer-to-peer session id
     * @param callback the callback handling request results
     * @return a VoidRequest
     */
    VoidRequest signalReady(final String identificationHash, final String p2pSessionId, final SignalReadyCallback callback) {
        final String url = UrlConfig.Vos.getEndpointUrl() + "identifications/ready";
        final VoidRequest request = new VoidRequest(url, 0, new VoidRequest.VoidRequestResultCallback() {
            @Override
            public void onResult(final int statusCode, final Void response, final NetworkRequest<Void> request) {
                onResultResponse(statusCode, callback);
            }

            @Override
            public void onError(final int statusCode, final Exception exception, final NetworkRequest<Void> request) {
                onErrorResponse(statusCode, exception, callback);
            }
        });

        // A JSONException is swallowed, leaving the request without a body.
        try {
            addSignalReadyData(identificationHash, p2pSessionId, request);
        } catch (JSONException ignore) {
        }

        return request;
    }

    /**
     * With org.json, putting a null value removes the key, so a null id is simply absent from the
     * body.
     */
    private void addSignalReadyData(final String identificationHash, final String p2pSessionId, final VoidRequest request) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("identification_hash", identificationHash);
        jsonObject.put("p2p_session_id", p2pSessionId);

        request.setJsonEntity(jsonObject);
    }


    /**
     * onError receives the codes chosen in onResultResponse.
     */
    interface SignalReadyCallback {
        void onSuccess();

        void onError(int error);
    }
}
