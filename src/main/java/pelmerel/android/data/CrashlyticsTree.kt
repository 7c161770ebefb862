/*
 * Timber tree that receives only warnings and above, writes each as a labelled log line in
 * Crashlytics and records any attached throwable as a non-fatal.
 */
package pelmerel.android.data

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Timber tree that forwards warnings and errors to Crashlytics.
 */
class CrashlyticsTree(
    private val crashlytics: FirebaseCrashlytics
) : timber.log.Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        // Timber.w("timeout") with tag "Net" gives "W/Net: timeout"; a null tag prints as "null".
        crashlytics.log("${priorityToLabel(priority)}/$tag: $message")

        if (throwable != null) {
            crashlytics.recordException(throwable)
        }
    }

    private fun priorityToLabel(priority: Int): String {
        return when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> "?"
        }
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority >= Log.WARN
    }
}
