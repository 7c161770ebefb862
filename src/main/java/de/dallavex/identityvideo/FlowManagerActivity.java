package de.dallavex.identityvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import de.dallavex.identityvideo.activity.IdentificationActivity;
import de.dallavex.identityvideo.activity.StartActivity;
import de.dallavex.identityvideo.activity.VerificationResultActivity;
import de.dallavex.identityvideo.network.IdentificationData;
import de.dallavex.identityvideo.sdk.IdentificationResult;
import de.dallavex.identityvideo.sdk.IdentityVideoParams;
import de.dallavex.identityvideo.sdk.IdentityVideoSDK;
import de.dallavex.identityvideo.sdk.R;

/**
 * FlowManagerActivity
 * <p>
 * This Activity drives {@link StartActivity}, {@link IdentificationActivity}
 * and {@link VerificationResultActivity}.
 * Start the IdentificationProcess by using {@link #getIntent(Context, String)}
 * Receive the result of the identification process in the TargetActivity
 * by implementing onActivityResult
 * the keys for int resultCode can be identified
 * by using {@link AppCompatActivity#RESULT_OK} and
 * {@link AppCompatActivity#RESULT_CANCELED}
 * the intent will be transmitted back
 * Intent.getExtras provides an Extra with key {@code "result"}
 * from which you retrieve the IdentificationResult
 * {@code final IdentificationResult identificationResult = data.getParcelableExtra("result")}
 */

public class FlowManagerActivity extends AppCompatActivity {

    /**
     * These keys name both the intent extras exchanged with the child activities and the entries
     * of the saved-state Bundle, so renaming one affects both uses.
     */
    public static final String IDENTIFICATION_RESULT = "IDENTIFICATION_RESULT";
    public static final String IDENTIFICATION_DATA = "IDENTIFICATION_DATA";
    public static final String IDENTIFICATION_HASH = "IDENTIFICATION_HASH";
    public static final String WITH_START_ACTIVITY = "WITH_START_ACTIVITY";
    public static final String ORDER_DATA = "ORDER_DATA";

    private static final String TAG = "FlowManagerActivity";
    private static final String STATE = "STATE";

    /**
     * Only STATE_START lets onCreate launch a child activity; a restored STATE_RESULT makes the
     * activity wait for the pending child result instead.
     */
    private static final int STATE_START = 1;
    private static final int STATE_RESULT = 2;

    /**
     * These codes route results in onActivityResult and must stay distinct from each other.
     */
    private static final int REQUEST_START_ACTIVITY = 100;
    private static final int REQUEST_IDENTIFICATION_ACTIVITY = 101;
    private static final int REQUEST_VERIFICATION_RESULT_ACTIVITY = 102;

    /**
     * True when no hash was passed in. Each finished identification then loops back to
     * StartActivity instead of returning to the caller.
     */
    private boolean withStartActivity;

    private IdentificationData identificationData;
    private String identificationHash;
    private IdentificationResult identificationResult;

    private int state = STATE_START;

    /**
     * Creation of {@link Intent} for this Activity {@link FlowManagerActivity}
     *
     * @param context            in which it will be called startActivity/startActivityForResult
     * @param identificationHash
     * @return the Intent needed for starting this {@link AppCompatActivity}
     */
    public static Intent getIntent(final Context context, final String identificationHash) {
        // create an intent
        final Intent intent = new Intent(context, FlowManagerActivity.class);

        // and put the current hash to it, if there is any
        intent.putExtra(IDENTIFICATION_HASH, identificationHash);

        // and return this intent
        return intent;
    }

    /**
     * Handles the return from IdentificationActivity. A null intent keeps the result and data
     * stored earlier. The verification screen is shown only when the params require it. Without
     * identification data it also has to pass the result-code filter, and it gets no redirect URL.
     */
    private void onResultFromIdentificationActivity(final int resultCode,
                                                    final Intent intentFromIdent) {

        if (intentFromIdent != null) {
            // result of identification activity?
            identificationResult = intentFromIdent.getParcelableExtra(IDENTIFICATION_RESULT);

            // also store the data, it might still be there
            identificationData = intentFromIdent.getParcelableExtra(IDENTIFICATION_DATA);
        }

        // get the parameters to decide what happens next
        final IdentityVideoParams params = IdentityVideoSDK.getInstance().getParams();

        if (identificationData == null) {
            // verification result is disabled in parameters, so we've got to finish the FlowManager
            if (!params.isVerificationResultViewRequired()) {
                returnResult(resultCode, identificationResult);
                return;
            }

            // the VerificationResultView is now required,
            // so we have to check whether this result should be shown
            if (isResultViewRequiredReferenceToIdentificationResult(identificationResult)) {
                // A true filter result implies identificationResult is non-null here.
                openVerificationResultActivity(null, identificationResult.isSuccessful());
            } else {
                returnResult(resultCode, identificationResult);
            }

            // that's it
            return;
        }

        // don't show the VerificationResultActivity if it is not required
        if (!params.isVerificationResultViewRequired()) {
            returnResult(resultCode, identificationResult);
            return;
        }

        // otherwise open the VerificationResultActivity with the redirect URL
        openVerificationResultActivity(
                identificationData.getRedirectUrlApp(),
                identificationResult.isSuccessful());
    }

    /**
     * The Activity is created, so it will be decided on the basis of its INTENT whether this
     * class has to call the Start-Activity or whether
     * it has to directly open the Identification-Activity.
     * if an INTENT with Hash has to be loaded and state == STATE_START, this Activity will call
     * directly the Identification activity for session
     * otherwise this activity waits for a result from the called Activity
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // call super
        super.onCreate(savedInstanceState);

        // Restores every value written in onSaveInstanceState, including state, so that the flow
        // resumes after recreation instead of starting over.
        if (savedInstanceState != null) {
            // restore the state
            identificationHash = savedInstanceState.getString(IDENTIFICATION_HASH);
            identificationData = savedInstanceState.getParcelable(IDENTIFICATION_DATA);
            identificationResult = savedInstanceState.getParcelable(IDENTIFICATION_RESULT);
            withStartActivity = savedInstanceState.getBoolean(WITH_START_ACTIVITY);
            state = savedInstanceState.getInt(STATE);
        } else {
            // read the hash from the intent, if there is any
            identificationHash = getIntent().getStringExtra(IDENTIFICATION_HASH);

            // with start activity or without data
            withStartActivity = TextUtils.isEmpty(identificationHash);
        }

        // A restore from saved state skips the launch, because a child activity's result is
        // still to come.
        if (savedInstanceState == null && state == STATE_START) {
            // start the identification ...
            startIdentification();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode,
                                    final Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            case REQUEST_START_ACTIVITY:
                state = STATE_START;
                if (resultCode == RESULT_OK) {
                    // This local hides the field, so the data goes on to the identification
                    // activity but is not kept for saved state.
                    IdentificationData identificationData = intent.getParcelableExtra(IDENTIFICATION_DATA);
                    openIdentificationActivity(identificationData);
                } else {
                    // An earlier stored result wins over the one StartActivity returns.
                    if (identificationResult == null && intent != null) {
                        identificationResult = intent.getParcelableExtra(IDENTIFICATION_RESULT);
                    }
                    finishIdentificationWithResult(resultCode, identificationResult);
                }

                break;

            // STATE_RESULT stops onCreate from launching identification again if the activity is
            // recreated while the result is handled.
            case REQUEST_IDENTIFICATION_ACTIVITY:
                // user is back from the IdentificationActivity and waits for further action
                state = STATE_RESULT;

                // process the result
                onResultFromIdentificationActivity(resultCode, intent);
                break;

            // The verification screen's result code, not the identification's, decides what goes
            // back to the caller.
            case REQUEST_VERIFICATION_RESULT_ACTIVITY:
                state = STATE_START;

                returnResult(resultCode, identificationResult);
                break;
            default:
                break;
        }
    }

    /**
     * The keys must match those read in onCreate. The Bundle is filled before super saves it.
     */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        outState.putString(IDENTIFICATION_HASH, identificationHash);
        outState.putParcelable(IDENTIFICATION_DATA, identificationData);
        outState.putParcelable(IDENTIFICATION_RESULT, identificationResult);
        outState.putBoolean(WITH_START_ACTIVITY, withStartActivity);
        outState.putInt(STATE, state);
        super.onSaveInstanceState(outState);
    }

    /**
     * Result codes -1 and 1 always show the view, 0 only with error code 1002, and 2 unless the
     * error code is 0 or 1. Any other code, or a null result, does not.
     */
    private boolean isResultViewRequiredReferenceToIdentificationResult(final IdentificationResult identificationResult) {
        if (identificationResult == null) return false;

        final int resultCode = identificationResult.getResultCode();
        final int errorCode = identificationResult.getErrorCode();

        switch (resultCode) {
            case -1:
            case 1:
                return true;

            case 0:
                return errorCode == 1002;

            case 2:
                return errorCode != 1 && errorCode != 0;

            default:
                break;
        }

        return false;
    }

    /**
     * Opens the Identification Activity for the given identification hash.
     *
     * @param identificationHash the identification hash
     */
    private void openIdentificationActivity(final String identificationHash) {
        // call the identification activity for the hash
        startActivityForResult(IdentificationActivity.getIntent(this, identificationHash), REQUEST_IDENTIFICATION_ACTIVITY);
    }

    /**
     * Opens the Identification Activity for the given identification data.
     *
     * @param identificationData param with complete data for order
     */
    private void openIdentificationActivity(final IdentificationData identificationData) {
        // call the identification activity for the data
        startActivityForResult(IdentificationActivity.getIntent(this, identificationData), REQUEST_IDENTIFICATION_ACTIVITY);
    }

    /**
     * Always opens StartActivity in LOGIN_AND_START_IDENTIFICATION mode.
     */
    private void openStartActivity() {
        // call the start activity
        startActivityForResult(StartActivity.getIntent(this, StartActivity.LoginMode.LOGIN_AND_START_IDENTIFICATION), REQUEST_START_ACTIVITY);
    }

    private void openVerificationResultActivity(final String identificationResultRedirectUrl,
                                                final boolean successful) {

        startActivityForResult(
                // create Intent
                VerificationResultActivity.getIntent(this,
                        identificationResultRedirectUrl,
                        successful),

                // request code
                REQUEST_VERIFICATION_RESULT_ACTIVITY);
    }

    /**
     * With the start screen in the flow, the result code goes unused and the user lands on
     * StartActivity again instead of leaving.
     */
    private void returnResult(final int resultCode,
                              final IdentificationResult identificationResult) {

        // open Start Activity?
        if (withStartActivity) {

            // result code 4: all agents are busy
            if (identificationResult != null && identificationResult.getResultCode() == 4) {
                Toast.makeText(
                        this,
                        R.string.itm_vsdk_identification_busy_agents,
                        Toast.LENGTH_SHORT
                ).show();
            }
            openStartActivity();
        } else {
            finishIdentificationWithResult(resultCode, identificationResult);
        }
    }

    private void finishIdentificationWithResult(final int resultCode,
                                                final IdentificationResult identificationResult) {

        // Reuses the launching intent, so the caller gets its own extras back, including the hash,
        // plus the result under the key "result".
        final Intent result = getIntent();
        result.putExtra("result", identificationResult);

        // Every code other than RESULT_OK, including custom codes from child activities, is
        // reported as RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED, result);
        }

        // and finish this work
        finish();
    }

    /**
     * Checks a non-empty hash first, then stored data, then falls back to the start screen. Only
     * a fresh start runs this, so no data is stored yet.
     */
    private void startIdentification() {
        // check order
        if (!TextUtils.isEmpty(identificationHash)) {
            openIdentificationActivity(identificationHash);
        } else if (identificationData != null) {
            openIdentificationActivity(identificationData);
        } else {
            // open start activity
            openStartActivity();
        }
    }
}
