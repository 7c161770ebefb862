/*
 * Reports whether the device runs Android 10 (API 29) or later.
 */
package pelmerel.android.androidcommon.util

import android.os.Build

object AndroidVersionCheck {

    @JvmStatic
    fun isAndroidQOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
