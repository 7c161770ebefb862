/*
 * Turns incoming deep links into router navigation. Each of the three deeplink kinds carries a URI
 * string that is parsed and handed to the injected Navigator's navigateToUri. Any other kind is
 * ignored. The Boolean result of navigateToUri is dropped, so a URI the graph does not know simply
 * leads nowhere here.
 */
package pelmerel.android.app.data.navigator

import javax.inject.Inject
import android.app.Activity
import android.net.Uri
import pelmerel.android.arch.navigation.DeeplinkLauncher
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.model.PelmerelDeeplink

class DeeplinkNavigator @Inject constructor(private val router: Navigator) : DeeplinkLauncher {

    override fun launch(activity: Activity, deeplink: PelmerelDeeplink) {
        // Any PelmerelDeeplink subtype other than these three falls through without navigating.
        if (deeplink is PelmerelDeeplink.BrazeNotification) {
            navigateBrazeNotification(activity, deeplink)
        } else if (deeplink is PelmerelDeeplink.AppLink) {
            navigateAppLink(activity, deeplink)
        } else if (deeplink is PelmerelDeeplink.InAppMessage) {
            navigateInAppMessage(activity, deeplink)
        }
    }

    private fun navigateAppLink(activity: Activity, link: PelmerelDeeplink.AppLink) {
        navigateToUri(link.uriString, activity)
    }

    private fun navigateBrazeNotification(activity: Activity, notification: PelmerelDeeplink.BrazeNotification) {
        navigateToUri(notification.uriString, activity)
    }

    private fun navigateInAppMessage(activity: Activity, message: PelmerelDeeplink.InAppMessage) {
        navigateToUri(message.uriString, activity)
    }

    private fun navigateToUri(uriString: String?, activity: Activity) {
        // A null string is replaced before parsing, so Uri.parse never gets null and the router is
        // still called. If the bound Navigator is AppRouter, this must run on the main thread.
        val uri = Uri.parse(uriString ?: "")
        router.navigateToUri(activity, uri)
    }
}
