package de.valvidex.core.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

/**
 * Utility class for managing camera and notification permissions required for identification flow.
 *
 * <p>It handles API level differences for notification permissions (Android 13+/API 33+).</p>
 */
public final class PermissionUtils {

    /**
     * Requests the specific runtime permissions required for the identification flow.
     *
     * <p>This method requests the Camera permission and, on Android 13 (API 33)
     * or higher, the Post Notifications permission in a single system request.</p>
     *
     * <p>Notification permission is only requested if currently disabled for the application.
     * Camera permission is only requested if not already granted.</p>
     *
     * @param activity The activity requesting permissions. Must implement callback for {@code onRequestPermissionsResult}
     * @see Manifest.permission#CAMERA
     * @see Manifest.permission#POST_NOTIFICATIONS
     */

    @SuppressLint("InlinedApi")
    public static void requestPermissions(Activity activity) {
        // All three requests use code 1, so the result callback must inspect the returned
        // permission names to tell them apart.
        final int requestCode = 1;

        boolean requestCameraPermission = (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED);
        boolean requestNotificationPermission = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33+ notifications are requested whenever they are disabled for the app, not
            // only when the runtime permission is missing.
            requestNotificationPermission = !NotificationManagerCompat.from(activity).areNotificationsEnabled();
        }

        // Both permissions share one system request when both are needed, and each branch records
        // its analytics event first. Nothing is requested when both are already granted, so no
        // result callback arrives.
        if (requestCameraPermission && requestNotificationPermission) {
            InsightsTracker.recordEvent( "Camera Access Request And Post Notification Request shown");
            activity.requestPermissions(new String[] { Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS }, requestCode);
        } else if (requestCameraPermission) {
            InsightsTracker.recordEvent( "Camera Access Request shown");
            activity.requestPermissions(new String[] { Manifest.permission.CAMERA }, requestCode);
        } else if (requestNotificationPermission) {
            InsightsTracker.recordEvent( "Post Notification Request shown");
            activity.requestPermissions(new String[] { Manifest.permission.POST_NOTIFICATIONS }, requestCode);
        }
    }

    /**
     * Checks whether all required permissions for the identification flow have been granted.
     *
     * <p>This method verifies:</p>
     * <ul>
     *   <li><strong>Camera Permission</strong></li>
     *   <li><strong>Notification Permission</strong>: on Android 13+ only</li>
     * </ul>
     *
     * <p>On Android versions below 13 (API < 33), only camera permission is checked,
     * as notification permissions were not runtime-requested prior to API 33.</p>
     *
     * @param context The context used for permission checks
     * @return {@code true} if all required permissions are granted; {@code false} otherwise
     */
    public static boolean hasRequiredPermissions(Context context) {
        boolean result = false;
        boolean notificationsEnabled = true;

        // Below API 33 notifications count as enabled, so only the camera permission decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        }

        if ((context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) && notificationsEnabled) {
            result = true;
        }

        return result;
    }

}
