// Stand-in for the Braze (Appboy) SDK's com.appboy.push.AppboyNotificationUtils, which no registry
// serves. A push here is a broadcast whose extras carry the message: it is shown to the user when it
// has a title or a body, and it is an uninstall-tracking push when it carries that flag.
package com.appboy.push

import android.content.Intent
import android.os.Bundle

object AppboyNotificationUtils {
    const val EXTRA_TITLE = "title"
    const val EXTRA_BODY = "body"
    const val EXTRA_UNINSTALL_TRACKING = "uninstall_tracking"

    @JvmStatic
    fun isUninstallTrackingPush(extras: Bundle?): Boolean =
        extras?.getBoolean(EXTRA_UNINSTALL_TRACKING, false) == true

    @JvmStatic
    fun isNotificationMessage(intent: Intent?): Boolean {
        val extras = intent?.extras ?: return false
        return !extras.getString(EXTRA_TITLE).isNullOrEmpty() || !extras.getString(EXTRA_BODY).isNullOrEmpty()
    }
}
