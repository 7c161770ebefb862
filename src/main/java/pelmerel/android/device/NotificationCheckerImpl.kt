/*
 * Implements NotificationChecker by asking NotificationManagerCompat about the held Context on
 * every call, so the answer is never cached.
 */
package pelmerel.android.device

import android.content.Context
import androidx.core.app.NotificationManagerCompat

internal class NotificationCheckerImpl(private val context: Context) : NotificationChecker {

    override fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
