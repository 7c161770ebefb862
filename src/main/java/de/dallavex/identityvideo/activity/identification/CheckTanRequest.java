/*
 * Builds a request that posts a TAN code to an identification's check endpoint and turns the reply
 * into a CheckTanCallback outcome. checkTanCode wraps the URL and a JSON body holding the tan_code
 * in a JsonObjectRequest. That request's callback routes results to onCheckTanResult and failures
 * to onCheckTanError. The caller must enqueue the returned request itself. Only a 200 reply is
 * read, and the TAN counts as valid exactly when the reply carries a client_transaction_id.
 */
package de.dallavex.identityvideo.activity.identification;

import de.dallavex.identityvideo.network.JsonObjectRequest;
import de.dallavex.identityvideo.network.NetworkRequest;
import de.dallavex.identityvideo.network.UrlConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class performing a checkTAN/identifications/{identification_hash}/check call
 */

class CheckTanRequest {

    private static final String TRANSACTION_ID = "client_transaction_id";
    private static final String TAN_CODE = "tan_code";

    @SuppressWarnings("unused")
    private static final String TAG = "CheckTanRequest";


    /**
     * Status 200 is the only success; any other status reports onError. Example: 200 with
     * {"client_transaction_id":"t1"} gives onTanValid(true, "t1"), while 200 with {} gives
     * onTanValid(false, null).
     */
    private void onCheckTanResult(final int statusCode, final JSONObject response, final CheckTanCallback callback) {
        if (statusCode == 200) {
            try {
                String transactionId = parseTanResponse(response);
                if (callback != null) {
                    callback.onTanValid(transactionId != null, transactionId);
                }
            } catch (final JSONException e) {
                onCheckTanError(e, callback);
            }
        } else {
            onCheckTanError(new Exception("Unexpected statusCode"), callback);
        }
    }

    /**
     * Returns null when the key is missing, which onCheckTanResult turns into an invalid TAN
     * rather than an error.
     */
    private String parseTanResponse(final JSONObject response) throws JSONException {
        if (response.has(TRANSACTION_ID)) {
            return response.getString(TRANSACTION_ID);
        }
        return null;
    }

    /**
     * Perform a checkTAN request - Sends the TAN to the server for validation
     * @param identificationHash the hash identifying the identification
     * @param tanCode the TAN code to check
     * @param callback the callback handling request results
     * @return a JsonObjectRequest
     */
    JsonObjectRequest checkTanCode(final String identificationHash, final String tanCode, final CheckTanCallback callback) {
        final String url = UrlConfig.Vos.getEndpointUrl() + "identifications/" + identificationHash + "/check";
        final JsonObjectRequest request = new JsonObjectRequest(url, 0, new JsonObjectRequest.JsonObjectRequestCallback() {
            @Override
            public void onResult(int statusCode, JSONObject response, NetworkRequest<JSONObject> request) {
                onCheckTanResult(statusCode, response, callback);
            }

            @Override
            public void onError(int statusCode, Exception exception, NetworkRequest<JSONObject> request) {
                onCheckTanError(exception, callback);
            }
        });
        // If building the body throws, the exception is swallowed and the request is returned
        // without a JSON entity.
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put(TAN_CODE, tanCode);
            request.setJsonEntity(jsonObject);
        } catch (JSONException ignore) {
        }

        return request;
    }

    /**
     * The exception is dropped, so the callback learns only that the check failed, not why; with a
     * null callback nothing happens.
     */
    private void onCheckTanError(final Exception e, final CheckTanCallback callback) {
        if (callback != null) {
            callback.onError();
        }
    }

    interface CheckTanCallback {
        void onTanValid(boolean valid, String transactionId);

        void onError();
    }
}
