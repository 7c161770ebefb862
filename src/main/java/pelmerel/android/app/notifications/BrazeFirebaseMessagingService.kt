/*
 * Passes every Firebase message to Braze after the base handling; Braze's handler returns true
 * when it handled the message as its own push, and any other message is only logged here, not
 * shown.
 */
package pelmerel.android.app.notifications

import com.appboy.AppboyFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

/**
 * Hands incoming Firebase messages to Braze, which displays its own push notifications.
 */
class BrazeFirebaseMessagingService: FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            Timber.i("Braze push notification is received and displayed")
        } else {
            Timber.i("Non-Braze Push notification is received")
        }
    }
}
