/*
 * Shows the final success or failure screen of an identification, based on a boolean "result"
 * extra. On a successful first creation it either opens the redirect URL from the intent or offers
 * a rating dialog, and it stops the presence channel service in the background on each creation.
 * Both the finish button and the right toolbar button close the screen. Only when the
 * identification succeeded do they return RESULT_OK and clear the last surname and password held
 * in StartActivity.
 */
package de.dallavex.identityvideo.activity;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.dallavex.identityvideo.activity.rateme.RateMeDialogFragment;
import de.dallavex.identityvideo.modules.log.Logger;
import de.dallavex.identityvideo.sdk.IdentityVideoParams;
import de.dallavex.identityvideo.sdk.IdentityVideoSDK;
import de.dallavex.identityvideo.sdk.R;
import de.dallavex.identityvideo.sdk.ToolbarButton;
import de.dallavex.identityvideo.services.PusherPresenceChannelService;
import de.dallavex.identityvideo.utils.Utils;

import java.util.Arrays;

public class VerificationResultActivity extends BaseActivity implements View.OnClickListener {

    public static final String REDIRECT_URL_APP = "REDIRECT_URL_APP";

    /**
     * Host package names for which the rating dialog is shown regardless of the SDK rating
     * setting.
     */
    private static final String[] IDENTITY_APPLICATION_IDS = {"de.dallavex.identityvideo", "de.dallavex.alditalk"};
    private boolean isSuccessful;
    /**
     * True when the activity is being recreated from saved state, for example after rotation.
     */
    private boolean isRestored;
    private AppCompatImageView resultIcon;
    private TextView resultMessage;
    private Button finishButton;
    SharedPreferences sharedPreferences;

    private void customizeViews(String redirectUrl, IdentityVideoParams identitySDKParams) {
        finishButton.setVisibility(View.VISIBLE);
        resultMessage.setText(isSuccessful ? R.string.itm_vsdk_result_status_success : R.string.itm_vsdk_result_status_failed);
        resultIcon.setImageResource(isSuccessful ? R.drawable.itm_vsdk_confirmation : R.drawable.itm_vsdk_confirmationfailed);

        // Skipped on recreation so that a rotation does not open the redirect target or the rating
        // dialog a second time.
        if(isSuccessful && !isRestored) {
            if(!TextUtils.isEmpty(redirectUrl)) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(redirectUrl));
                // When no app can handle the URL, the exception is only logged and the screen
                // stays open.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                showRateMeDialog();
            }
        }
        // The service stop runs off the calling thread on each creation, including restores.
        Utils.fireAndForget(() -> PusherPresenceChannelService.stopService(this));
    }

    private void finishActivity() {
        if (isSuccessful) {
            try {
                StartActivity.LAST_SURNAME = null;
                StartActivity.LAST_PASSWORD = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // On failure no result is set, so the caller receives the default RESULT_CANCELED.
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    /**
     * Static helper, not Activity.getIntent(): builds the intent carrying the redirect URL and the
     * result flag that onCreate reads back.
     */
    public static Intent getIntent(Context packageContext, String redirectApp, boolean isSuccessful) {
        final Intent intent = new Intent(packageContext, VerificationResultActivity.class);
        intent.putExtra(REDIRECT_URL_APP, redirectApp);
        intent.putExtra("result", isSuccessful);
        return intent;
    }

    private void initializeView() {
        resultIcon = findViewById(R.id.result_icon);
        resultMessage = findViewById(R.id.result_message);
        finishButton = findViewById(R.id.finish_button);
        finishButton.setOnClickListener(this);
    }

    private void showRateMeDialog() {
        // Shown when the host package is one of the listed ids or the SDK params enable rating.
        if (Arrays.asList(IDENTITY_APPLICATION_IDS).contains(getPackageName()) || IdentityVideoSDK.getInstance().getParams().isRatingEnable()) {
            FragmentManager fm = getFragmentManager();
            DialogFragment dialogFragment = RateMeDialogFragment.newInstance();
            // With cancelable set to false, the back key and touches outside the dialog do not
            // dismiss it.
            dialogFragment.setCancelable(false);
            dialogFragment.show(fm, RateMeDialogFragment.TAG);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.finish_button) {
            Logger.log(isSuccessful ? "VICompleted" : "VIGone");
            finishActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itm_vsdk_activity_verificationresult);
        sharedPreferences = this.getSharedPreferences("de.dallavex.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);

        Intent intent = getIntent();
        String redirectApp = intent.getStringExtra(REDIRECT_URL_APP);
        // A missing "result" extra counts as failure.
        isSuccessful = intent.getBooleanExtra("result", false);
        isRestored = savedInstanceState != null;
        setMenuButton(R.drawable.itm_vsdk_close, ToolbarButton.RIGHT);
        setTitle("");
        IdentityVideoParams identitySDKParams = IdentityVideoSDK.getInstance().getParams();
        initializeView();
        customizeViews(redirectApp, identitySDKParams);
    }

    @Override
    protected boolean keepScreenOn() {
        return false;
    }

    @Override
    protected void onRightMenuButtonClicked() {
        finishActivity();
    }
}
