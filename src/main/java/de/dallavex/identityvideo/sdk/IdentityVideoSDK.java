/*
 * Single shared entry point that starts video identification and login flows for a host app. The
 * startIdentification and startLogin overloads that take a code read its first character to pick
 * the global UrlConfig mode, require a five-character TAN or order ID, and only then send a
 * network request. The other overloads skip that checking and either launch an activity directly
 * or hand the key straight to IdentificationConnectionRequest. The instance remembers the last
 * activity and request code it was given, and its own callback methods use them to launch
 * FlowManagerActivity on success or show a toast on error. The debug flag and params live on this
 * one instance, so a value set by any caller is seen by all.
 */
package de.dallavex.identityvideo.sdk;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.toolbox.StringRequest;

import de.dallavex.identityvideo.FlowManagerActivity;
import de.dallavex.identityvideo.activity.StartActivity;
import de.dallavex.identityvideo.activity.identification.IdentificationConnectionRequest;
import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.modules.log.Logger;
import de.dallavex.identityvideo.network.IdentificationData;
import de.dallavex.identityvideo.network.UrlConfig;

public class IdentityVideoSDK implements IdentificationConnectionRequest.IdentificationConnectionCallback {
    //---------------------------
    //----------PUBLIC-----------
    //---------------------------
    public static final String KEY_IDENTIFICATION_HASH = "identification_hash";
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_LONG_CODE = "long_code";

    //---------------------------
    //---------PRIVATE-----------
    //---------------------------

    private static final String TAG = "IdentityVideoSDK";
    /**
     * Created eagerly. Both getInstance variants and isWithDebug return or change this object.
     */
    private static final IdentityVideoSDK INSTANCE = new IdentityVideoSDK();

    /**
     * Set only through getInstance(boolean) and read through isWithDebug. A later
     * getInstance(false) turns it off again for every caller.
     */
    private boolean withDebug = false;
    /**
     * Starts as a fresh IdentityVideoParams, so getParams never returns null unless setParams is
     * given null.
     */
    private IdentityVideoParams params = new IdentityVideoParams();
    /**
     * Overwritten by each startIdentification or startLogin call that takes a code or key.
     * onIdentificationSuccess reuses it as the request code of the launched activity.
     */
    private int requestCode;
    /**
     * Holds the activity from the most recent code-based start call. The success and error
     * callbacks depend on it, so they must not run before such a call has stored it.
     */
    private Activity activity;

    /**
     * The private constructor keeps INSTANCE as the only object of this class.
     */
    private IdentityVideoSDK() {}

    //---------------------------
    //--------INTERFACE----------
    //---------------------------

    public interface IdentityVideoSDKCallback {
        /**
         * Called once for each failed five-character check, and the start method then returns
         * without sending anything.
         */
        void onShortCodeLengthInvalid();
    }

    //---------------------------
    //--------PUBLIC-API---------
    //---------------------------

    public static IdentityVideoSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Changes the shared instance, so the flag persists for every later getInstance() call.
     */
    public static IdentityVideoSDK getInstance(boolean withDebug) {
        INSTANCE.withDebug = withDebug;
        return INSTANCE;
    }

    /**
     * Passes the context to AppConfig, whose request queue startIdentification later uses, then
     * writes one log line.
     */
    public static void initialize(Context context) {
        AppConfig.initialize(context);

        Logger.log("Syn test logger");
    }

    /**
     *  Sets the mode from the short code prefix, checks the TAN length and queues the identification request.
     */
    public void startIdentification(@NonNull Activity activity, int requestCode, String aes, String mTAN, IdentificationConnectionRequest.IdentificationConnectionCallback idCallback, IdentityVideoSDKCallback identityVideoSDKCallback) {
        this.activity = activity;
        this.requestCode = requestCode;
        // The mode is switched before the TAN is checked, so a rejected TAN still leaves UrlConfig
        // in the mode taken from aes. aes must not be null, because its prefix is read here.
        String shortCodeWithoutPrefix = setModeAndGetGivenStringFrom(aes);

        // mTAN must have exactly 5 characters. A null value or any other length is reported
        // through identityVideoSDKCallback and no request is queued.
        if (!isGivenStringLengthValid(mTAN, identityVideoSDKCallback)) {
            return;
        }
        // The outcome goes to idCallback. This instance's onIdentificationSuccess and
        // onIdentificationError run only if the caller passes the instance itself as idCallback.
        StringRequest request = new IdentificationConnectionRequest().identificationConnect(shortCodeWithoutPrefix, mTAN, idCallback);

        // Drop any cached identifications response before queueing the request
        AppConfig.getInstance().getRequestQueue().getCache().invalidate(UrlConfig.Vos.getEndpointUrl() +
                "identifications", true);
        // The request runs asynchronously, so this method returns before idCallback receives any
        // result.
        AppConfig.getInstance().addToRequestQueue(request);
    }

    /**
     *  Starts the identification flow for the received identification hash.
     */
    @Override
    public void onIdentificationSuccess(IdentificationData identificationData) {
        // Uses the activity and request code stored by the most recent startIdentification call
        // that took a code.
        startIdentification(activity, requestCode, identificationData.getIdentificationHash());
    }

    /**
     *  Shows a toast matching the error code.
     **/
    @Override
    public void onIdentificationError(int errorCode, Exception e) {
        int errorStringId;
        // For example, errorCode 0 shows the credentials message, 2 shows the server error, and
        // any other value, such as 1, shows the generic message.
        switch (errorCode){
            case 0:
                errorStringId = R.string.itm_vsdk_welcome_credentials_error;
                break;
            case 2:
                errorStringId = R.string.itm_vsdk_generic_server_error;
                break;
            default:
                errorStringId = R.string.itm_vsdk_generic_error_message;
                break;

        }
        // The toast is attached to the stored activity, not to the activity that caught the error.
        Toast.makeText(activity, errorStringId, Toast.LENGTH_SHORT).show();
    }

    // "#" selects the test mode, "!" staging, anything else production; the prefix is stripped
    private String setModeAndGetGivenStringFrom(String shortCode) {
        // Only the first character is inspected and removed. For example, "!AB12C" gives STAGING
        // and "AB12C", "#!X" gives TEST and "!X", and "AB12C" gives PRODUCTION unchanged.
        if (shortCode.startsWith("#")) {
            UrlConfig.setMode(UrlConfig.Mode.TEST);
        } else if (shortCode.startsWith("!")) {
            UrlConfig.setMode(UrlConfig.Mode.STAGING);
        } else {
            UrlConfig.setMode(UrlConfig.Mode.PRODUCTION);
        }
        return (shortCode.startsWith("#") || shortCode.startsWith("!")) ? shortCode.substring(1) : shortCode;
    }

    //---------------------------
    //--------PUBLIC-API---------
    //---------------------------

    public void startLogin(@NonNull Activity activity, int requestCode, String key, @Nullable String tanOrOrderId, IdentificationConnectionRequest.IdentificationLoginCallback callback) {
        // This overload does no prefix parsing, mode change or length check. A null tanOrOrderId
        // is sent as an empty string.
        this.activity = activity;
        this.requestCode = requestCode;
        new IdentificationConnectionRequest().handleIdvosResponse(key, tanOrOrderId == null ? "" : tanOrOrderId, callback);
    }

    /**
     *  Sets the mode from the code prefix, checks the TAN length and logs in.
     */
    public void startLogin(@NonNull Activity activity, int requestCode, String longCode, @Nullable String tanOrOrderId, IdentificationConnectionRequest.IdentificationLoginCallback callback, IdentityVideoSDKCallback identityVideoSDKCallback) {
        this.activity = activity;
        this.requestCode = requestCode;

        // Same prefix rule as startIdentification. The mode is set even when the following length
        // check fails.
        String shortCodeWithoutPrefix = setModeAndGetGivenStringFrom(longCode);

        // Unlike the overload above, a null tanOrOrderId is rejected here through the callback
        // rather than replaced.
        if (!isGivenStringLengthValid(tanOrOrderId, identityVideoSDKCallback)) {
            return;
        }
        new IdentificationConnectionRequest().login(shortCodeWithoutPrefix, tanOrOrderId, callback);
    }

    public void startIdentification(@Nullable Fragment fragment, int requestCode, String identificationHash) {
        // The flow activity's result comes back to this fragment's onActivityResult with
        // requestCode. The intent is built from the fragment's host activity.
        fragment.startActivityForResult(getIntent(fragment.getActivity(), identificationHash), requestCode);
    }

    public void startIdentification(@NonNull Activity activity, int requestCode, String identificationHash) {
        // Launches the flow for an already known identification hash without any network request
        // or mode change.
        activity.startActivityForResult(getIntent(activity, identificationHash), requestCode);
    }

    //---------------------------
    //--------LOGIN-Flow---------
    //---------------------------
    public void login(@NonNull Activity activity, int requestCode) {
        // Opens StartActivity in LOGIN_ONLY mode. The result arrives in the caller's
        // onActivityResult under requestCode.
        activity.startActivityForResult(StartActivity.getIntent(activity, StartActivity.LoginMode.LOGIN_ONLY), requestCode);
    }
    public void login(@Nullable Fragment fragment, int requestCode) {
        // Fragment variant: the intent is built from the fragment's context, and the result
        // returns to the fragment.
        fragment.startActivityForResult(StartActivity.getIntent(fragment.getContext(), StartActivity.LoginMode.LOGIN_ONLY), requestCode);
    }

    private Intent getIntent(Context context, String identificationHash) {
        // Both hash-based startIdentification overloads build their intent here, so the target
        // activity is chosen in one place.
        return FlowManagerActivity.getIntent(context, identificationHash);
    }

    private void validateShortCode(String shortCode, IdentityVideoSDKCallback identityVideoSDKCallback) {
        // The boolean result is discarded, so the only effect is the callback on an invalid
        // length.
        isGivenStringLengthValid(shortCode, identityVideoSDKCallback);
    }

    /**
     * Requires exactly five characters. For example, "12345" returns true, while "1234", "123456"
     * or null call onShortCodeLengthInvalid and return false. The callback must be non-null
     * whenever the check fails.
     */
    private boolean isGivenStringLengthValid(String shortCode, IdentityVideoSDKCallback identityVideoSDKCallback) {
        if (shortCode == null || shortCode.length() != 5) {
            identityVideoSDKCallback.onShortCodeLengthInvalid();
            return false;
        }
        return true;
    }

    /**
     * A static accessor, so code without a reference to the instance can still read the shared
     * flag.
     */
    public static boolean isWithDebug() {
        return INSTANCE.withDebug;
    }


    //---------------------------
    //--------GETTER-SETTER------
    //---------------------------

    @Deprecated
    public UrlConfig.Mode getMode() {
        // Reads the global mode last set by the prefix parsing, not a value held by this instance.
        return UrlConfig.getCurrentMode();
    }

    public IdentityVideoParams getParams() {
        return params;
    }

    /**
     * Replaces the params on the shared instance and returns it, so calls can be chained.
     */
    public IdentityVideoSDK setParams(IdentityVideoParams params) {
        this.params = params;
        return this;
    }
}
