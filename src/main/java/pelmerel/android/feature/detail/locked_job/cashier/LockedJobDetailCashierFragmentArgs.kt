/*
 * Rebuilds the fragment's arguments from a Bundle and enforces that lockedJobId is present and
 * non-null.
 */
package pelmerel.android.feature.detail.locked_job.cashier

import android.os.Bundle
import androidx.navigation.NavArgs

data class LockedJobDetailCashierFragmentArgs(
    val lockedJobId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LockedJobDetailCashierFragmentArgs {
            // Sets the bundle's class loader so its contents are read with this class's loader.
            bundle.classLoader = LockedJobDetailCashierFragmentArgs::class.java.classLoader
            val __lockedJobId : String?
            if (bundle.containsKey("lockedJobId")) {
                __lockedJobId = bundle.getString("lockedJobId")
                if (__lockedJobId == null) {
                    throw IllegalArgumentException("Argument \"lockedJobId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lockedJobId\" is missing and does not have an android:defaultValue")
            }
            return LockedJobDetailCashierFragmentArgs(__lockedJobId)
        }
    }
}
