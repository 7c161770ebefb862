/*
 * Rebuilds the cancellation-reasons screen's navigation arguments from a Bundle. The array of
 * shift UUIDs is required and non-null, and the job UUID is optional.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons

import android.os.Bundle
import androidx.navigation.NavArgs

data class JobCancellationReasonsFragmentArgs(
    val shiftUuids: Array<String>, val jobUuid: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JobCancellationReasonsFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = JobCancellationReasonsFragmentArgs::class.java.classLoader

            // A missing key throws here. A key that is present but holds null fails requireNotNull
            // below, which also throws IllegalArgumentException.
            if (!bundle.containsKey("shiftUuids")) {
                throw IllegalArgumentException("Required argument \"shiftUuids\" is missing and does not have an android:defaultValue")
            }
            val shiftUuids: Array<String> =
                requireNotNull(bundle.getStringArray("shiftUuids")) {
                    "Argument \"shiftUuids\" is marked as non-null but was passed a null value."
                }
            // jobUuid is null when the key is absent or when it is stored as null.
            val jobUuid: String? = when {
                bundle.containsKey("jobUuid") -> bundle.getString("jobUuid")
                else -> null
            }
            return JobCancellationReasonsFragmentArgs(shiftUuids, jobUuid)
        }
    }
}
