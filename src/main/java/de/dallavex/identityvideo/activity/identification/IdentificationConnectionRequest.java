/*
 * Sends identification and order lookups with Volley and maps their outcomes onto two callback
 * interfaces. identificationConnect builds a PUT to the identifications endpoint with form
 * parameters chosen by getParams and hands the request back for the caller to enqueue; replies are
 * parsed into IdentificationData. The login path first exchanges credentials through
 * SendTranslateCredentialsUseCase, then handleIdvosResponse fetches the order by id, enqueuing
 * that request itself on AppConfig's queue. HTTP failures on both paths become codes 404→0, 400→1,
 * 5xx→2, 401→10, otherwise 3, and unparseable bodies 9.
 */
package de.dallavex.identityvideo.activity.identification;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.network.IdentificationData;
import de.dallavex.identityvideo.network.OrderData;
import de.dallavex.identityvideo.network.UrlConfig;
import de.dallavex.identityvideo.network.requests.TranslateCredentialsRequest;
import de.dallavex.identityvideo.network.responses.TranslateCredentialsResponse;
import de.dallavex.identityvideo.usecases.SendTranslateCredentialsUseCase;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class IdentificationConnectionRequest {

    private static final String TAG = "IdentificationRequests";

    private static final String IDENTIFICATION_HASH = "identification_hash";
    private static final String LAST_NAME = "last_name";
    private static final String SHORT_CODE = "short_code";
    private static final String PROCEDURE = "procedure";

    /**
     * An identification hash wins over the name pair; the pair is used only if both values are
     * non-empty, otherwise the map stays empty. Example: (null, "Doe", "AB12") gives
     * {last_name=Doe, short_code=AB12}, while (null, "Doe", "") gives {}.
     */
    private Map<String, String> getParams(final String identificationHash, final String lastName, final String longcode) {
        final Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(identificationHash)) {
            params.put(IDENTIFICATION_HASH, identificationHash);
        } else if (!TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(longcode)) {
            params.put(LAST_NAME, lastName);
            params.put(SHORT_CODE, longcode);
        }
        return params;
    }

    /**
     * The default code 3 covers a missing network response, as Volley gives for no connection or a
     * timeout, and statuses not matched below, such as 403. Example: a 503 reply yields 2. Callers
     * check the callback for null before calling this.
     */
    private void onConnectionErrorResponse(final VolleyError error, final IdentificationConnectionRequest.IdentificationConnectionCallback callback) {
        int errorCode = 3;
        if (error.networkResponse != null) {
            if (error.networkResponse.statusCode == 404) {
                errorCode = 0;
            } else if (error.networkResponse.statusCode == 401) {
                errorCode = 10;
            } else if (error.networkResponse.statusCode == 400) {
                errorCode = 1;
            } else if (error.networkResponse.statusCode >= 500) {
                errorCode = 2;
            }
        }
        callback.onIdentificationError(errorCode, error);
    }

    /**
     * Same status-to-code mapping as onConnectionErrorResponse, but reported through the login
     * callback.
     */
    private void onConnectionLoginErrorResponse(final VolleyError error, final IdentificationLoginCallback callback) {
        int errorCode = 3;
        if (error.networkResponse != null) {
            if (error.networkResponse.statusCode == 404) {
                errorCode = 0;
            } else if (error.networkResponse.statusCode == 401) {
                errorCode = 10;
            } else if (error.networkResponse.statusCode == 400) {
                errorCode = 1;
            } else if (error.networkResponse.statusCode >= 500) {
                errorCode = 2;
            }
        }
        callback.onLoginError(errorCode, error);
    }

    /**
     * A body that is not valid JSON is reported as error code 9 together with the JSONException.
     */
    private void onConnectionResponse(final String response, final IdentificationConnectionRequest.IdentificationConnectionCallback callback) {
        try {
            callback.onIdentificationSuccess(IdentificationData.parseIdentificationResponse(new JSONObject(response)));
        } catch (final JSONException e) {
            callback.onIdentificationError(9, e);
        }
    }

    /**
     * Gson fills OrderData from the body, but longcode and purpose are then set from the values
     * carried along the login path, not from the body. Malformed JSON is reported as error code 9.
     */
    private void onConnectionLoginResponse(final String response, final String longcode, String purpose, final IdentificationConnectionRequest.IdentificationLoginCallback callback) {
        try {
            final OrderData orderData = new GsonBuilder().create().fromJson(response, OrderData.class);
            orderData.setLongcode(longcode);
            orderData.setPurpose(purpose);
            callback.onLoginSuccess(orderData);
        } catch (final JsonSyntaxException e) {
            callback.onLoginError(9, e);
        }
    }

    /**
     * Uses the device's language code, such as "de", as the locale. On success the translation
     * response goes on to handleIdvosResponse; any failure becomes login error 0 with a null
     * exception. The lambdas return null only to satisfy the use case's callback return type.
     */
    private void sendTranslateCredentials(final String longcode, final String password, final IdentificationConnectionRequest.IdentificationLoginCallback callback) {
        final String locale = Locale.getDefault().getLanguage();

        new SendTranslateCredentialsUseCase(locale,
                translateCredentialsResponse -> {
                    handleIdvosResponse(translateCredentialsResponse, callback);
                    return null;
                }, e -> {
            callback.onLoginError(0, null);
            return null;
        }).execute(new TranslateCredentialsRequest(longcode, password));
    }

    /**
     * Unpacks order id, longcode and purpose from the translation response and continues with the
     * order fetch.
     */
    private void handleIdvosResponse(final TranslateCredentialsResponse centralResponseData, final IdentificationLoginCallback callback) {
        handleIdvosResponse(centralResponseData.getOrderid(), centralResponseData.getLongcode(), centralResponseData.getPurpose(), callback);
    }

    /**
     * Overload for callers without a purpose; the resulting OrderData gets a null purpose.
     */
    public void handleIdvosResponse(final String orderid, final String longcode, final IdentificationLoginCallback callback) {
        handleIdvosResponse(orderid, longcode, null, callback);
    }

    /**
     * Passes its two values as the name-pair arguments of getParams, so both must be non-empty for
     * any form parameter to be sent; the request is returned, not enqueued.
     */
    public StringRequest identificationConnect(final String longcode, final String guid, final IdentificationConnectionRequest.IdentificationConnectionCallback callback) {
        return identificationConnect(getParams(null, longcode, guid), callback);
    }

    /**
     * A null or empty order id sends nothing and never calls the callback, so the caller receives
     * no result at all. Otherwise the request is enqueued at once on AppConfig's queue.
     */
    public void handleIdvosResponse(final String orderid, final String longcode, final String purpose, final IdentificationLoginCallback callback) {
        if (orderid != null && !orderid.isEmpty()) {
            final StringRequest idvosOrderRequest = new StringRequest(0, UrlConfig.Mobile.getEndpointUrl() + "Order/" + orderid,
                    response -> {
                        if (callback != null) {
                            onConnectionLoginResponse(response, longcode, purpose, callback);
                        }

                    }, error -> {
                if (callback != null) {
                    onConnectionLoginErrorResponse(error, callback);
                }

            }) {
                // Returns {"procedure":"video"} as UTF-8 bytes; a JSONException leaves the body
                // null.
                @Override
                public byte[] getBody() {
                    byte[] body = null;
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(PROCEDURE, "video");
                        String postBodyText = jsonObject.toString();
                        if (postBodyText != null) {
                            body = postBodyText.getBytes(StandardCharsets.UTF_8);
                        }
                    } catch (JSONException ignore) {
                    }
                    return body;
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };
            AppConfig.getInstance().addToRequestQueue(idvosOrderRequest);
        }
    }

    /**
     * Calls ID codes API by hash
     *
     * @param identificationHash the identification hash
     * @param callback           callback that will handle the success or error result
     * @return the request to add to a request queue
     */
    public StringRequest identificationConnect(final String identificationHash, final IdentificationConnectionRequest.IdentificationConnectionCallback callback) {
        // Sends only the identification_hash parameter; an empty hash falls through to the name
        // pair, which is null here, giving an empty form body.
        return identificationConnect(getParams(identificationHash, null, null), callback);
    }

    /**
     * The map built by the caller is captured and returned from the getParams() override, so
     * exactly those entries are encoded.
     */
    private StringRequest identificationConnect(final Map<String, String> params, final IdentificationConnectionRequest.IdentificationConnectionCallback callback) {
        final String url = UrlConfig.Vos.getEndpointUrl() + "identifications";
        // For PUT Volley sends the map from getParams() as a
        // form-encoded body.
        return new StringRequest(Request.Method.PUT, url,
                response -> {
                    if (callback != null) {
                        onConnectionResponse(response, callback);
                    }

                }, error -> {
            if (callback != null) {
                onConnectionErrorResponse(error, callback);
            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };
    }

    /**
     * Credentials are translated first; the order fetch happens only after that call succeeds with
     * a non-empty order id.
     */
    public void login(final String password, final String shortCode, final IdentificationConnectionRequest.IdentificationLoginCallback callback) {

        sendTranslateCredentials(password, shortCode, callback);
    }

    /**
     * errorCode follows the mapping in onConnectionErrorResponse, plus 9 when the reply cannot be
     * parsed.
     */
    public interface IdentificationConnectionCallback {
        void onIdentificationSuccess(IdentificationData data);

        void onIdentificationError(int errorCode, Exception error);
    }

    /**
     * Error code 0 also arrives for a failed credential translation, and then the exception is
     * null.
     */
    public interface IdentificationLoginCallback {
        void onLoginSuccess(OrderData data);

        void onLoginError(int errorCode, Exception error);
    }
}
