/*
 * Tells whether the calling thread is the Android main thread, behind an interface so callers can
 * be handed any implementation.
 */
package pelmerel.android.androidcommon.util

import android.os.Looper

interface MainThreadChecker {

    val isMainThread: Boolean

    object MainThreadCheckerImpl : MainThreadChecker {
        /**
         * A thread with no looper gets null here, so the answer is false.
         */
        override val isMainThread: Boolean
            get() = Looper.myLooper() == Looper.getMainLooper()
    }
}
