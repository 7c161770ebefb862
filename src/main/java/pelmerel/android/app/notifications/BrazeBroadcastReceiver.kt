/*
 * Routes Braze broadcasts by comparing the intent action with three action strings built from the
 * app's package name on each call. For a received push, it logs an "IAM Trigger" custom event when
 * the extras bundle carries IS_SERVER_EVENT, and for silent pushes it posts bus events chosen by
 * the "event" extra. A click either opens the splash screen with a Braze notification deeplink or
 * hands the link to an external activity. The injected fields are used only after super.onReceive,
 * which runs first.
 */
package pelmerel.android.app.notifications

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.appboy.push.AppboyNotificationUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.R
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.feature.splash.SplashActivity
import pelmerel.android.model.PelmerelDeeplink

/**
 * Entry point from Braze system
 *
 * The following intents are supported:
 * - <package>.intent.APPBOY_PUSH_RECEIVED invoked when notification is received.
 * Processes Braze silent push
 * - <package>.intent.APPBOY_NOTIFICATION_OPENED invoked when notification is clicked.
 * - <package>.intent.APPBOY_PUSH_DELETED invoked when notification is dismissed.
 * Not used at the moment.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class BrazeBroadcastReceiver : HiltBroadcastReceiver() {
    @Inject
    lateinit var rxBus: EventBus

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val packageName = context.packageName
        val pushReceivedAction = packageName + ".intent.APPBOY_PUSH_RECEIVED"
        val notificationOpenedAction = packageName + ".intent.APPBOY_NOTIFICATION_OPENED"
        val notificationDeletedAction = packageName + ".intent.APPBOY_PUSH_DELETED"
        // A null action matches none of the built strings and falls to the else branch.
        when (intent.action) {
            pushReceivedAction -> {
                handleSilentPush(context, intent)
            }
            notificationOpenedAction -> {
                onNotificationClicked(context, intent)
            }
            notificationDeletedAction -> {
                onPushDeleted()
            }
            else -> if (AppboyNotificationUtils.isUninstallTrackingPush(intent.extras)) {
                // Uninstall tracking pushes are only logged; no other action is taken for them.
                Timber.i("onReceive() received UninstallTrackingPush")
            } else {
                Timber.i("onReceive() Unsupported Intent with action ${intent.action} received")
            }
        }
    }

    private fun onPushDeleted() {
        // TODO Handle notification is deleted
    }

    private fun onNotificationClicked(context: Context, intent: Intent) {
        var zenDeeplink: String? = intent.getStringExtra("uri")
        val notificationExtras: Bundle? = intent.getBundleExtra("extra")
        val notificationUri: String? = notificationExtras?.getString("uri")

        Timber.w("onNotificationClicked() deepLink=%s, uri=%s", zenDeeplink, notificationUri)

        // A null or blank top-level link counts as a Pelmerel link, so the splash screen gets the
        // bundle uri instead, or an empty string when both are missing.
        if (isPelmerelDeeplink(zenDeeplink)) {
            openSplashWithDeeplink(context, zenDeeplink?.takeUnless { it.isBlank() } ?: notificationUri.orEmpty())
        } else {
            if (shouldOpenExternally(zenDeeplink, intent)) {
                // Non-null at this point, because isPelmerelDeeplink already returned true for
                // null or blank links.
                openInBrowser(context, zenDeeplink!!)
            }
        }
    }

    private fun isPelmerelDeeplink(deeplink: String?) =
        deeplink.isNullOrBlank() || deeplink.startsWith("pelmerel://")

    private fun openSplashWithDeeplink(context: Context, notificationUri: String) {
        SplashActivity.start(context, PelmerelDeeplink.BrazeNotification(notificationUri))
    }

    private fun shouldOpenExternally(deeplink: String?, intent: Intent): Boolean {
        // Only the exact string "true" selects the web view; any other value or a missing extra
        // counts as false.
        val useWebView = "true" == intent.getStringExtra("ab_use_webview")
        val isWebUrl = !deeplink.isNullOrBlank() && deeplink.startsWith("www.")
        return !useWebView || isWebUrl
    }

    private fun openInBrowser(context: Context, deeplink: String) {
        try {
            val uri = parseUrl(deeplink)

            val startActivityIntent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // NEW_TASK is needed because a receiver's context is not an activity, and the
                // platform refuses to start an activity from such a context without it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(startActivityIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.res_toast_message_no_browser_app_found, Toast.LENGTH_SHORT).show()
        }
    }

    private fun parseUrl(urlString: String): Uri = if(urlString.startsWith("www.")) {
        Uri.parse("https://$urlString")
    } else {
        Uri.parse(urlString)
    }

    private fun handleSilentPush(context: Context, intent: Intent) {
        val notificationExtras = intent.getBundleExtra("extra")
        // The comparison with true treats a missing extras bundle as false.
        if (notificationExtras?.containsKey("IS_SERVER_EVENT") == true) {
            val properties = AppboyProperties().apply {
                addProperty("campaign_name", notificationExtras.getString("CAMPAIGN_NAME"))
            }
            // Runs before and independently of the silent check, so server events are logged for
            // notification pushes as well as silent ones.
            Appboy.getInstance(context).logCustomEvent("IAM Trigger", properties)
        }
        // A push counts as silent whenever Braze reports that it is not a notification message.
        if (isSilentPush(intent)) {
            // The value is read untyped; the when only matches String values equal to the two
            // literals, and any other value or type is ignored.
            val eventType: Any? = notificationExtras?.get("event")
            Timber.i("Received Silent Push Notification $eventType")
            when (eventType) {
                "matching.offers.search" -> {
                    rxBus.send(Event.SimpleEventThree)
                }

                "matching.offers.update" -> {
                    val offerCount: String? = notificationExtras?.getString("offerCount")
                    // An offerCount of "3" sends 3; a missing or non-numeric value such as "abc"
                    // sends 0.
                    rxBus.send(Event.EndOfferMatchEvent(offerCount?.toIntOrNull() ?: 0))
                }
            }
        }
    }

    private fun isSilentPush(intent: Intent?): Boolean {
        return !AppboyNotificationUtils.isNotificationMessage(intent)
    }

    companion object
}
