package pelmerel.android.app.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The receiver the Hilt base extends: it handles nothing itself, so the subclass's onReceive may
 * call super.
 */
abstract class BaseBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}
