/*
 * Holds the three navigation arguments for the check-out scanner: taskId, breakTime and
 * requiresGeolocation. toBundle and fromBundle convert them to and from a Bundle using those same
 * key names. fromBundle throws IllegalArgumentException when any key is absent, or when taskId is
 * present but null. equals, hashCode and toString cover all three fields, so two instances with
 * equal values compare equal.
 */
package pelmerel.android.feature.feed.task.checkout.scanner

import android.os.Bundle
import androidx.navigation.NavArgs

@Suppress("SpellCheckingInspection")
public class CheckOutTaskScannerFragmentArgs(
    public val taskId: String,
    public val breakTime: Int,
    public val requiresGeolocation: Boolean,
) : NavArgs {
    /**
     * The keys here must match the ones fromBundle reads, or a round trip fails with a
     * missing-argument error.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("taskId", this.taskId)
        result.putInt("breakTime", this.breakTime)
        result.putBoolean("requiresGeolocation", this.requiresGeolocation)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CheckOutTaskScannerFragmentArgs

        if (this.taskId != other.taskId) return false
        if (this.breakTime != other.breakTime) return false
        if (this.requiresGeolocation != other.requiresGeolocation) return false
        return true
    }

    /**
     * Combines the fields in declaration order. For a taskId hash h, breakTime 30 and
     * requiresGeolocation true, the result is 31*(31*h+30)+1, which is 961h+931.
     */
    override fun hashCode(): Int {
        var result = taskId.hashCode()
        result = 31 * result + breakTime
        result = 31 * result + if (requiresGeolocation) 1 else 0
        return result
    }

    override fun toString(): String {
        return "CheckOutTaskScannerFragmentArgs(taskId=$taskId, breakTime=$breakTime, requiresGeolocation=$requiresGeolocation)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CheckOutTaskScannerFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = CheckOutTaskScannerFragmentArgs::class.java.classLoader
            val __taskId : String?
            if (bundle.containsKey("taskId")) {
                // A key that is present but holds null is rejected just like a missing key.
                __taskId = bundle.getString("taskId")
                if (__taskId == null) {
                    throw IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
            }
            val __breakTime : Int
            // The containsKey check is needed because getInt returns 0 for a missing key, which
            // would hide the absence.
            if (bundle.containsKey("breakTime")) {
                __breakTime = bundle.getInt("breakTime")
            } else {
                throw IllegalArgumentException("Required argument \"breakTime\" is missing and does not have an android:defaultValue")
            }
            val __requiresGeolocation : Boolean
            if (bundle.containsKey("requiresGeolocation")) {
                // Same rule as breakTime: getBoolean would quietly return false for a missing key.
                __requiresGeolocation = bundle.getBoolean("requiresGeolocation")
            } else {
                throw IllegalArgumentException("Required argument \"requiresGeolocation\" is missing and does not have an android:defaultValue")
            }
            return CheckOutTaskScannerFragmentArgs(__taskId, __breakTime, __requiresGeolocation)
        }
    }
}
