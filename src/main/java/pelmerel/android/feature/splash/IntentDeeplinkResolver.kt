/*
 * Turns a launch intent into a PelmerelDeeplink, checking sources in a fixed order. A serialized
 * deeplink in the "pelmerel_notification" extra always wins. Failing that, a VIEW intent that
 * carries data is sorted by whether its data string passes URLUtil.isValidUrl: a failing string
 * becomes an in-app message and a passing one becomes an app link. Every other intent, including a
 * null one, yields null.
 */
package pelmerel.android.feature.splash

import android.content.Intent
import android.os.Build
import android.webkit.URLUtil
import timber.log.Timber
import pelmerel.android.model.PelmerelDeeplink

object IntentDeeplinkResolver {

    fun parseDeeplink(intent: Intent?): PelmerelDeeplink? = if (hasNotificationExtra(intent)) {
        Timber.i("splashScreenVisible() is from Notification")
        // The `!!` holds because hasNotificationExtra has just read this same extra as non-null.
        // As a result, the extra is deserialized twice.
        readNotificationExtra(intent)!!.also {
            if (it is PelmerelDeeplink.BrazeNotification) Timber.i("Notification uri: %s", it.uriString)
        }
    } else {
        when {
            isInAppMessage(intent) -> {
                Timber.i("splashScreenVisible() is from in app message")
                val inAppMessageUri = intent?.data.toString()
                Timber.i("In app message Uri: %s", inAppMessageUri)
                PelmerelDeeplink.InAppMessage(inAppMessageUri)
            }
            isAppLink(intent) -> {
                Timber.i("splashScreenVisible() is from AppLink")
                val appLink = "pelmerel:/${intent?.data?.path}"
                Timber.i("Applink Uri: %s", appLink)
                PelmerelDeeplink.AppLink(appLink)
            }
            else -> null
        }
    }

    private fun hasNotificationExtra(intent: Intent?): Boolean =
        readNotificationExtra(intent) != null

    /**
     * On API 33 and above, the typed overload is used. Below that, `as?` turns an extra of any
     * other type into null.
     */
    private fun readNotificationExtra(intent: Intent?): PelmerelDeeplink? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra("pelmerel_notification", PelmerelDeeplink::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getSerializableExtra("pelmerel_notification") as? PelmerelDeeplink
        }

    private fun isViewIntent(intent: Intent?): Boolean =
        intent?.action != null && intent.action == Intent.ACTION_VIEW && intent.data != null

    private fun hasValidUrl(intent: Intent?): Boolean = URLUtil.isValidUrl(intent?.data.toString())

    private fun isInAppMessage(intent: Intent?): Boolean = isViewIntent(intent) && !hasValidUrl(intent)

    private fun isAppLink(intent: Intent?): Boolean = isViewIntent(intent) && hasValidUrl(intent)
}
