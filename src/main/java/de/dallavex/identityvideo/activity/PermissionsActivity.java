package de.dallavex.identityvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import de.dallavex.identityvideo.PermissionUtil;
import de.dallavex.identityvideo.sdk.R;

/**
 * This class is an Activity class designed to ask and check for necessary Permissions.
 */
public class PermissionsActivity extends BaseActivity {

    private static final String PERMISSIONS_LIST = "PERMISSIONS_LIST";
    private static final String PERMISSIONS_RATIONALE = "PERMISSIONS_RATIONALE";
    private static final String PERMISSIONS_SETTINGS_RATIONALE = "PERMISSIONS_SETTINGS_RATIONALE";

    /**
     * Distinct request codes separate the runtime permission result from the return from the
     * settings screen.
     */
    private static final int REQUEST_PERMISSIONS = 111;
    private static final int REQUEST_PERMISSION_SETTING = 113;

    private String[] permissions;
    private String permissionsRationale;
    private String permissionsSettingsRationale;
    private AlertDialog permissionDialog;
    private boolean permissionDialogPaused;

    /**
     * Method called to check for the needed permission. If permission is already granted,
     * code returns the result positive. Otherwise the request for permission starts.
     */
    private void checkPermissions() {
        // Every requested permission must be granted. If all already are, the activity finishes OK
        // without showing anything.
        if (!PermissionUtil.hasSelfPermissions(this, permissions)) {
            requestPermission();
        } else {
            finishWithResult(true);
        }
    }

    /**
     * Small method to return whether the permission was granted or denied.
     *
     * @param success boolean indicating if permission was granted.
     */
    private void finishWithResult(boolean success) {
        // RESULT_OK is set only when every permission was granted; the caller reads it as its
        // activity result.
        if (success) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Method creates an intent with the necessary data for the activity to function.
     *
     * @param context context in which to get the activity.
     * @param permissions a string array of the requested permissions.
     * @param permissionsRationale the rationale to display in the initial dialog to inform the user.
     * @param permissionsSettingsRationale the rationale to display if the user denied permissions and selected Never-Ask-Again to inform him.
     *
     * @return the intent with which this activity can be called.
     */
    public static Intent getIntent(Context context, String[] permissions, String permissionsRationale, String permissionsSettingsRationale) {
        Intent i = new Intent(context, PermissionsActivity.class);
        i.putExtra(PERMISSIONS_LIST, permissions);
        i.putExtra(PERMISSIONS_RATIONALE, permissionsRationale);
        i.putExtra(PERMISSIONS_SETTINGS_RATIONALE, permissionsSettingsRationale);
        return i;
    }

    /**
     * Requests the permissions, showing the rationale first if it should be shown.
     */
    private void requestPermission() {
        // The rationale dialog comes first when the system says it should be shown. Its confirm
        // button then issues the same request.
        if (PermissionUtil.shouldShowRequestPermissionRationale(this, permissions)) {
            showRequestPermissionRationale();
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
        }
    }

    /**
     * Spawns a new dialog to inform the user that the settings should be opened.
     */
    private void showOpenSettingsMessage() {
        // This dialog is shown after a denial with no rationale left to show, when asking again
        // would be refused without a prompt. Confirm opens this app's details page in system
        // settings, and decline finishes canceled.
        permissionDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.itm_vsdk_permissions_settings_title)
                .setMessage(permissionsSettingsRationale)
                .setPositiveButton(R.string.itm_vsdk_permissions_settings_confirm, (dialog, which) -> {
                    Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(i, REQUEST_PERMISSION_SETTING);
                })
                .setNegativeButton(R.string.itm_vsdk_permissions_settings_decline, (dialog, which) -> {
                    dialog.dismiss();
                    finishWithResult(false);
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Spawns a new dialog explaining why the permissions are needed.
     */
    private void showRequestPermissionRationale() {
        permissionDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.itm_vsdk_permissions_title)
                .setMessage(permissionsRationale)
                .setPositiveButton(R.string.itm_vsdk_permissions_settings_confirm, (dialog, which) -> {
                    ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
                })
                .setNegativeButton(R.string.itm_vsdk_permissions_rationale_decline, (dialog, which) -> {
                    dialog.dismiss();
                    finishWithResult(false);
                })
                .setCancelable(false)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from settings rechecks from the start, so the user may be asked again or the
        // activity finishes OK.
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            checkPermissions();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itm_vsdk_activity_permissions);
        // These are read before checkPermissions, which needs all three values.
        permissions = getIntent().getStringArrayExtra(PERMISSIONS_LIST);
        permissionsRationale = getIntent().getStringExtra(PERMISSIONS_RATIONALE);
        permissionsSettingsRationale = getIntent().getStringExtra(PERMISSIONS_SETTINGS_RATIONALE);
        checkPermissions();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A button closes its dialog right after its handler, so a dialog still showing here is
        // unanswered: it is closed while the activity is away and shown again on resume. The
        // activity pauses when the system prompt or the settings screen opens.
        if (permissionDialog != null) {
            permissionDialogPaused = permissionDialog.isShowing();
            permissionDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (permissionDialogPaused) {
            permissionDialogPaused = false;
            permissionDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS) {
            // Below target 23 the grant results are not used, and the current state from
            // hasSelfPermissions decides. Here permissions is the parameter reported by the
            // system, which shadows the field.
            int sdkVerison = PermissionUtil.getTargetSdkVersion(this);
            if (sdkVerison < 23 && !PermissionUtil.hasSelfPermissions(this, permissions)) {
                finishWithResult(false);
            } else {
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    finishWithResult(true);
                } else {
                    // A denied permission whose rationale may no longer be shown is treated as
                    // permanently denied, so the user is pointed to settings. Otherwise the denial
                    // ends with RESULT_CANCELED.
                    if (!PermissionUtil.shouldShowRequestPermissionRationale(this, permissions)) {
                        showOpenSettingsMessage();
                    } else {
                        finishWithResult(false);
                    }
                }
            }
        } else {
            // Other request codes get the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected boolean keepScreenOn() {
        return false;
    }
}
