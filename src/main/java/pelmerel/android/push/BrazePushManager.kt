/*
 * Wraps the Braze (Appboy) SDK for push, news feed, user profile and custom events, and tags
 * Adjust sessions with the Braze user id. Every call looks up the Appboy instance from the
 * application instead of keeping it in a field. initialize sets up lifecycle tracking, in-app
 * messages and the image loader, then fetches the Firebase token and hands it to
 * handleFirebaseToken, which registers it with Braze. Changing the user re-syncs the push
 * subscription type from the system notification setting.
 */
package pelmerel.android.push

import android.app.Application
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.adjust.sdk.Adjust
import com.appboy.Appboy
import com.appboy.AppboyLifecycleCallbackListener
import com.appboy.AppboyUser
import com.appboy.enums.NotificationSubscriptionType
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.appboy.support.AppboyLogger
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Reusable
import javax.inject.Inject
import kotlin.concurrent.thread
import timber.log.Timber

@Reusable
class BrazePushManager @Inject constructor(
    private val application: Application
) {
    fun subscribeToFeedUpdates(feedUpdateSubscriber: IEventSubscriber<FeedUpdatedEvent>) {
        appboy.subscribeToFeedUpdates(feedUpdateSubscriber)
    }

    fun unsubscribeFromFeedUpdates(feedUpdateSubscriber: IEventSubscriber<FeedUpdatedEvent>) {
        appboy.removeSingleSubscription(feedUpdateSubscriber, FeedUpdatedEvent::class.java)
    }

    fun requestFeedRefresh() {
        appboy.requestFeedRefresh()
    }

    /**
     * Switches the Braze user, tags Adjust sessions with the same id under user_uuid, then syncs
     * push state; the sync comes last so that getCurrentUser reads the user just set.
     */
    fun changeUser(userId: String?) {
        Appboy.getInstance(application.applicationContext).changeUser(userId)
        Adjust.addSessionCallbackParameter("user_uuid", userId)
        syncPushSubscriptionType()
    }

    /**
     * When Braze has no current user, the let block is skipped and neither value is stored.
     */
    fun updateEmailAndCountry(email: String, countryCode: String?) {
        getCurrentUser()?.let {
            it.setEmail(email)
            it.setCountry(countryCode)
        }
    }

    fun setUserLanguage(language: String) {
        getCurrentUser()?.let {
            it.setLanguage(language)
        }
    }

    fun logCustomEvent(eventName: String) {
        Appboy.getInstance(application.applicationContext).logCustomEvent(eventName)
    }

    fun initialize() {
        AppboyLogger.setLogLevel(Log.VERBOSE)
        application.registerActivityLifecycleCallbacks(AppboyLifecycleCallbackListener())
        AppboyInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(application)
        Appboy.getInstance(application).setAppboyImageLoader(BrazeImageLoader())

        // Only the token lookup runs on a new thread; the catch sees exceptions thrown while
        // starting the lookup, while a failed lookup reaches handleFirebaseToken as an
        // unsuccessful task.
        thread {
            try {
                FirebaseMessaging.getInstance()
                    .token
                    .addOnCompleteListener(::handleFirebaseToken)
            } catch (e: Exception) {
                Timber.e("Exception while registering Firebase token with Braze.")
            }
        }
    }

    fun deleteFirebaseToken() {
        FirebaseMessaging.getInstance().deleteToken()
    }

    private fun getCurrentUser(): AppboyUser? {
        return Appboy.getInstance(application.applicationContext).currentUser
    }

    private fun syncPushSubscriptionType() {
        // Maps the system notification switch to Braze: enabled gives OPTED_IN and disabled gives
        // UNSUBSCRIBED, so SUBSCRIBED is never sent.
        val subscriptionType = when (NotificationManagerCompat.from(application).areNotificationsEnabled()) {
            true -> NotificationSubscriptionType.OPTED_IN
            false -> NotificationSubscriptionType.UNSUBSCRIBED
        }
        getCurrentUser()?.setPushNotificationSubscriptionType(subscriptionType)
    }

    private val appboy: Appboy
        get() = Appboy.getInstance(application.applicationContext)

    private fun handleFirebaseToken(task: Task<String>) {
        // A failed token task is logged and nothing is registered with Braze.
        if (!task.isSuccessful) {
            Timber.e("Exception while getting Firebase token: " + task.getException())
            return
        }

        val token = task.result

        // Register the token with Braze
        Appboy.getInstance(application).registerAppboyPushMessages(token)
    }

    companion object
}
