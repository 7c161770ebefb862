/*
 * Login screen whose onCreate shows or hides the QR button, terms and imprint from the SDK params
 * and refills the last credentials. A start click checks the input and queues an
 * IdentificationConnectionRequest on the AppConfig queue. On success, the activity returns the
 * IdentificationData with RESULT_OK and finishes. On failure, it shows the wrong-credentials text
 * and enables the button again. A successful QR scan fills both fields, and the user still has to
 * press start.
 */
package de.dallavex.identityvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import de.dallavex.identityvideo.FlowManagerActivity;
import de.dallavex.identityvideo.activity.identification.IdentificationConnectionRequest;
import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.network.IdentificationData;
import de.dallavex.identityvideo.sdk.IdentityVideoParams;
import de.dallavex.identityvideo.sdk.IdentityVideoSDK;
import de.dallavex.identityvideo.sdk.R;
import de.dallavex.identityvideo.sdk.databinding.ItmVsdkActivityStartBinding;

/**
 * Login screen of the video identification: the user types the surname and the short code (or
 * scans them from a QR code), accepts the terms and starts. The identification found for them is
 * returned to the caller under FlowManagerActivity.IDENTIFICATION_DATA.
 */
public class StartActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Key under which getIntent stores the LoginMode extra.
     */
    private static final String KEY_LOGIN_MODE = "login_mode";
    /**
     * Request code that onActivityResult matches to the QR scanner's answer.
     */
    private static final int REQUEST_SCAN_QR_CODE = 1;

    /** The last credentials typed, kept for the next start until a finished identification clears them. */
    public static String LAST_SURNAME;
    public static String LAST_PASSWORD;

    public enum LoginMode {
        LOGIN_AND_START_IDENTIFICATION,
        LOGIN_ONLY
    }

    private ItmVsdkActivityStartBinding binding;

    public static Intent getIntent(Context context, LoginMode loginMode) {
        Intent intent = new Intent(context, StartActivity.class);
        intent.putExtra(KEY_LOGIN_MODE, loginMode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItmVsdkActivityStartBinding.inflate(getLayoutInflater(), getContent(), true);
        setTitle(R.string.itm_vsdk_welcome_navigation_title);

        IdentityVideoParams params = IdentityVideoSDK.getInstance().getParams();
        binding.btQrScan.setVisibility(params.isQrScanEnable() ? View.VISIBLE : View.GONE);
        binding.termsView.setVisibility(params.isTermsViewEnable() ? View.VISIBLE : View.GONE);
        // When the terms view is hidden, the checkbox starts checked so that login's terms check
        // passes without the user.
        binding.termsCheckbox.setChecked(!params.isTermsViewEnable());
        binding.tvImprint.setVisibility(params.isImprintEnable() ? View.VISIBLE : View.GONE);

        // Both fields are refilled from the static values, so they survive recreating this screen
        // within the same process.
        if (LAST_SURNAME != null) binding.editLastname.setText(LAST_SURNAME);
        if (LAST_PASSWORD != null) binding.editCode.setText(LAST_PASSWORD);

        binding.btnStart.setOnClickListener(this);
        binding.btQrScan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_start) {
            login();
        } else if (v.getId() == R.id.btQrScan) {
            startActivityForResult(ScanQrCodeActivity.getIntent(this), REQUEST_SCAN_QR_CODE);
        }
    }

    private void login() {
        String surname = String.valueOf(binding.editLastname.getText()).trim();
        String code = String.valueOf(binding.editCode.getText()).trim();
        // A field that is blank after trimming, or unchecked terms, shows the missing-credentials
        // text and sends nothing; for example, "  " becomes "" and counts as empty.
        if (TextUtils.isEmpty(surname) || TextUtils.isEmpty(code) || !binding.termsCheckbox.isChecked()) {
            binding.tvInputCredentials.setText(R.string.itm_vsdk_start_credentials_missing);
            return;
        }
        // The credentials are stored before the request, so a failed attempt still keeps them for
        // the next try.
        LAST_SURNAME = surname;
        LAST_PASSWORD = code;
        // The button stays disabled while the request is pending, so a second tap cannot send a
        // second request; only the error path enables it again.
        binding.btnStart.setEnabled(false);
        AppConfig.getInstance().addToRequestQueue(new IdentificationConnectionRequest().identificationConnect(surname, code,
                new IdentificationConnectionRequest.IdentificationConnectionCallback() {
                    @Override
                    public void onIdentificationSuccess(IdentificationData data) {
                        Intent result = new Intent();
                        result.putExtra(FlowManagerActivity.IDENTIFICATION_DATA, data);
                        // The caller reads the identification back under
                        // FlowManagerActivity.IDENTIFICATION_DATA.
                        setResult(RESULT_OK, result);
                        finish();
                    }

                    @Override
                    public void onIdentificationError(int errorCode, Exception error) {
                        binding.btnStart.setEnabled(true);
                        binding.tvInputCredentials.setText(R.string.itm_vsdk_start_credentials_wrong);
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a result without data leaves the typed fields unchanged.
        if (requestCode == REQUEST_SCAN_QR_CODE && resultCode == RESULT_OK && data != null) {
            binding.editLastname.setText(data.getStringExtra(ScanQrCodeActivity.KEY_SURNAME));
            binding.editCode.setText(data.getStringExtra(ScanQrCodeActivity.KEY_SHORTCODE));
        }
    }

    @Override
    protected boolean keepScreenOn() {
        return false;
    }
}
