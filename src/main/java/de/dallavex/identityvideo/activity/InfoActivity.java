package de.dallavex.identityvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.dallavex.identityvideo.modules.log.Logger;
import de.dallavex.identityvideo.sdk.IdentityVideoParams;
import de.dallavex.identityvideo.sdk.IdentityVideoSDK;
import de.dallavex.identityvideo.sdk.R;
import de.dallavex.identityvideo.sdk.ToolbarButton;

/**
 * The screen is an information screen which has a pressable call button at the bottom,
 * which lets the user call the support. If no support number is included in the params the
 * default hotline is used. The button is removed if the call is not available on the given
 * device, like tablets for example.
 */
public class InfoActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "InfoActivity";

    @SuppressWarnings("FieldCanBeLocal")
    private View infoCallButton;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.info_call_button) {
            startCall();
            Logger.log("CallSupport");
        }
    }

    /**
     * Checks if a call can be performed from this device. Returns true if so, false otherwise.
     *
     * @return returns true if call is possible.
     */
    private boolean isPhoneCallAvailable() {
        PackageManager pm = getPackageManager();
        IdentityVideoParams params = IdentityVideoSDK.getInstance().getParams();
        // DEFAULT_ID means no custom number was set, so the hotline string is used. Otherwise the
        // value is read as a string resource id. startCall builds the same intent and must stay in
        // step with this.
        String number = getString((params.getInfoCallNumber() == IdentityVideoParams.DEFAULT_ID) ? R.string.itm_vsdk_support_hotline : params.getInfoCallNumber());
        Intent sendIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // This is null when no installed app handles ACTION_DIAL, and onCreate then removes the
        // call button.
        return (sendIntent.resolveActivity(pm) != null);
    }

    /**
     * Opens the dialer with the support number.
     */
    private void startCall() {
        IdentityVideoParams params = IdentityVideoSDK.getInstance().getParams();
        String number = getString((params.getInfoCallNumber() == IdentityVideoParams.DEFAULT_ID) ? R.string.itm_vsdk_support_hotline : params.getInfoCallNumber());
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        Intent sendIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(sendIntent);
    }

    /**
     * Initiates the Activity and its relevant parts.
     *
     * @param savedInstanceState for the call which initiated the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come first, because the base onCreate assigns the content container that
        // setContentView inflates into.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itm_vsdk_activity_info);
        // This makes the left toolbar button visible with the back icon. Its click reaches
        // onLeftMenuButtonClicked below.
        setMenuButton(R.drawable.itm_vsdk_back, ToolbarButton.LEFT);

        infoCallButton = findViewById(R.id.info_call_button);

        TextView intro  = findViewById(R.id.info_intro);
        intro.setTextColor(ContextCompat.getColor(this,R.color.itm_vsdk_info_intro_text));

        // Availability is checked once on creation. The button either gets a listener or is
        // removed from the layout.
        boolean isTelephonyAvailable = isPhoneCallAvailable();
        if (isTelephonyAvailable) {
            infoCallButton.setOnClickListener(this);
        } else {
            infoCallButton.setVisibility(View.GONE);
        }
    }

    /**
     * No Wake Lock is used in this Activity.
     *
     * @return whether the screen should be kept on.
     */
    @Override
    protected boolean keepScreenOn() {
        return false;
    }

    /**
     * Creates the intent to start this Activity.
     *
     * @param context Context where to find the activity.
     *
     * @return Returns the Intent to start this Activity.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, InfoActivity.class);
    }

    @Override
    protected void onLeftMenuButtonClicked() {
        onBackPressed();
    }
}
