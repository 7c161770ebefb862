/*
 * Gives fragments shortcuts for name-based resource lookup, toasts, colors, permission checks and
 * opening notification settings. Each helper reaches the host through requireContext,
 * requireActivity or resources, so calling it while the fragment is detached throws
 * IllegalStateException.
 */
package pelmerel.android.arch.extensions

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.getStringResIdByResName(resName: String): Int = getResIdByResName(resName, "string")

fun Fragment.getStringByResName(resName: String): String = getString(getStringResIdByResName(resName))

/**
 * Yields 0 when no resource of that name and type exists, and getString then fails on that id.
 */
fun Fragment.getResIdByResName(resName: String, type: String): Int =
        resources.getIdentifier(resName, type, requireActivity().packageName)

fun Fragment.showToast(@StringRes resId: Int) = showToast(requireContext().resources.getString(resId))

fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

@ColorInt
fun Fragment.getColor(@ColorRes resId: Int) = ContextCompat.getColor(requireContext(), resId)

fun Fragment.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

/**
 * Supplies the package both as EXTRA_APP_PACKAGE and as plain app_package and app_uid extras, so a
 * settings screen reading either key form finds this app.
 */
fun Fragment.openSystemNotificationSettings() {
    val intent = Intent()
    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

    with(requireContext()) {
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
    }

    startActivity(intent)
}

/**
 * Throws when the fragment is detached, so callers check isAdded first, as goBack does.
 */
fun Fragment.isActivityAlive() = requireActivity().isAlive()
