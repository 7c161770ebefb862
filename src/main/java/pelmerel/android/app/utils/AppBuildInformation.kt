/*
 * Reports fixed version values through AppVersionInfo and reads the device model from Build on
 * each access.
 */
package pelmerel.android.app.utils

import android.os.Build
import pelmerel.android.common.AppVersionInfo

class AppBuildInformation : AppVersionInfo {
    override val versionCode: Int
        get() = 2023100910
    override val versionName: String
        get() = "2023.18.1"
    val model: String
        get() = Build.MODEL

    fun isDebug(): Boolean = false
}
