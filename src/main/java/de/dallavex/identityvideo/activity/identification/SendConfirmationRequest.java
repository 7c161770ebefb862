/*
 * Builds the confirmation request carrying the p2p session id and customer id, returned for the
 * caller to enqueue; only a 200 reply counts as success.
 */
package de.dallavex.identityvideo.activity.identification;

import de.dallavex.identityvideo.network.JsonObjectRequest;
import de.dallavex.identityvideo.network.NetworkRequest;
import de.dallavex.identityvideo.network.UrlConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class performing a confirm/identifications/confirm call
 **/

class SendConfirmationRequest {
    private static final String TAG = "SendConfirmationRequest";

    /**
     * A non-200 result is routed through the same onError, so the callback cannot tell a rejected
     * reply from a transport failure.
     */
    JsonObjectRequest sendConfirmation(String customerId, String p2pSessionId, final SendConfirmationCallback callback) {
        final String url = UrlConfig.Vos.getEndpointUrl() + "identifications/confirm";
        JsonObjectRequest request = new JsonObjectRequest(url, 0, new JsonObjectRequest.JsonObjectRequestCallback() {

            @Override
            public void onResult(int statusCode, org.json.JSONObject response, NetworkRequest<org.json.JSONObject> networkRequest) {
                if (statusCode == 200) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    onError(statusCode, new Exception("Unexpected statusCode"), networkRequest);
                }
            }

            @Override
            public void onError(int statusCode, Exception exception, NetworkRequest<JSONObject> request) {
                if (callback != null) {
                    callback.onError();
                }
            }
        });

        // customerId goes under the key "action_"; if the JSON cannot be built, the request is
        // returned without a body.
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("p2p_session_id", p2pSessionId);
            jsonObject.put("action_", customerId);
            request.setJsonEntity(jsonObject);
        } catch (JSONException ignore) {
        }

        return request;
    }

    /**
     * Neither method carries a status code or exception.
     */
    interface SendConfirmationCallback {
        void onSuccess();

        void onError();
    }
}
