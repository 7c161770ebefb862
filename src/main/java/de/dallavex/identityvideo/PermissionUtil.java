/*
 * Checks Android runtime permissions: whether all listed ones are granted, whether any needs a
 * rationale, and whether a request's grant results all succeeded, plus a cached read of the app's
 * target SDK level. Each grant check goes through hasSelfPermission, which uses an app-op check
 * for one device maker and otherwise ContextCompat.
 */
package de.dallavex.identityvideo;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

public final class PermissionUtil {
    /**
     * -1 means not yet read; volatile so a value cached by one thread is seen by others.
     */
    private static volatile int targetSdkVersion = -1;

    /**
     * On a failed package lookup -1 is returned and the cache stays unset, so the next call
     * retries.
     */
    public static int getTargetSdkVersion(Context context) {
        if (targetSdkVersion != -1) {
            return targetSdkVersion;
        }
        try {
            targetSdkVersion = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0).applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            //Nothing
        }

        return targetSdkVersion;
    }

    private static boolean hasSelfPermission(Context context, String permission) {
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return hasSelfPermissionForXiaomi(context, permission);
        }
        try {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException t) {
            return false;
        }
    }

    /**
     * On Xiaomi devices both the app op of the permission and the permission itself are checked.
     */
    private static boolean hasSelfPermissionForXiaomi(Context context, String permission) {
        String op = AppOpsManagerCompat.permissionToOp(permission);
        // A permission with no matching app op is treated as granted without further checks.
        if (op == null) {//非危险权限，默认不需要申请权限
            return true;
        }
        int result = AppOpsManagerCompat.noteOpNoThrow(
                context, op, android.os.Process.myUid(), context.getPackageName());
        // Any mode other than MODE_ALLOWED counts as denied before the permission itself is
        // checked.
        if (result != AppOpsManager.MODE_ALLOWED) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasSelfPermissions(Context context, String... permission) {
        for (String p : permission) {
            if (!hasSelfPermission(context, p)) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permission) {
        for (final String p : permission) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                return true;
            }
        }
        return false;
    }

    public static boolean verifyPermissions(final int[] grantResults) {
        // An empty array counts as not granted; otherwise every entry must be PERMISSION_GRANTED.
        if (grantResults.length < 1) {
            return false;
        }
        for (final int element : grantResults) {
            if (element != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
