/*
 * Carries the fragment's two navigation arguments, the task id and whether geolocation is needed,
 * to and from a Bundle under the keys taskId and requiresGeolocation.
 */
package pelmerel.android.feature.feed.task.checkin.scanner

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckInTaskScannerFragmentArgs(
    val taskId: String,
    val requiresGeolocation: Boolean
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
            putString("taskId", this@CheckInTaskScannerFragmentArgs.taskId)
            putBoolean("requiresGeolocation", this@CheckInTaskScannerFragmentArgs.requiresGeolocation)
        }

    companion object {
        @JvmStatic
    fun fromBundle(bundle: Bundle): CheckInTaskScannerFragmentArgs {
            // Set so that the bundle's contents are unparcelled with this class's loader before
            // any value is read.
            bundle.setClassLoader(CheckInTaskScannerFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null both throw IllegalArgumentException; there is
            // no default value.
            val __taskId : String?
            if (bundle.containsKey("taskId")) {
                __taskId = bundle.getString("taskId")
                if (__taskId == null) {
                    throw IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
            }
            val __requiresGeolocation : Boolean
            // Checked with containsKey because getBoolean alone would return false for a missing
            // key instead of failing.
            if (bundle.containsKey("requiresGeolocation")) {
                __requiresGeolocation = bundle.getBoolean("requiresGeolocation")
            } else {
                throw IllegalArgumentException("Required argument \"requiresGeolocation\" is missing and does not have an android:defaultValue")
            }
            return CheckInTaskScannerFragmentArgs(__taskId, __requiresGeolocation)
        }
    }
}
