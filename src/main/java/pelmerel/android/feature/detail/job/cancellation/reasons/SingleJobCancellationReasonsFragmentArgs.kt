/*
 * Carries the navigation arguments for the single-job cancellation reasons screen and rebuilds
 * them from a Bundle. The shiftUuids string array is required and must not be null, while jobUuid
 * is optional and becomes null when its key is absent.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons

import android.os.Bundle
import androidx.navigation.NavArgs

data class SingleJobCancellationReasonsFragmentArgs(
    val shiftUuids: Array<String>,
    val jobUuid: String?
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleJobCancellationReasonsFragmentArgs = bundle.run {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            classLoader = SingleJobCancellationReasonsFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null fail separately, each with its own message.
            if (!containsKey("shiftUuids")) {
                throw IllegalArgumentException("Required argument \"shiftUuids\" is missing and does not have an android:defaultValue")
            }
            SingleJobCancellationReasonsFragmentArgs(
                shiftUuids = getStringArray("shiftUuids") ?: throw IllegalArgumentException("Argument \"shiftUuids\" is marked as non-null but was passed a null value."),
                jobUuid = if (containsKey("jobUuid")) getString("jobUuid") else null
            )
        }
    }

}
