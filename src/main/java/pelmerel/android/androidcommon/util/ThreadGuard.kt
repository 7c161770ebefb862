/*
 * Throws IllegalStateException when called on the main looper's thread.
 */
package pelmerel.android.androidcommon.util

import android.os.Looper

object ThreadGuard {

    fun assertNotMainThread() {
        check(Looper.myLooper() != Looper.getMainLooper()) { "Must not be invoked from the main thread." }
    }
}
