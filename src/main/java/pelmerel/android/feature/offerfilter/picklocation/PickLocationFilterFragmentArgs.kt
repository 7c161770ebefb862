/*
 * Navigation arguments for the pick-location screen, carrying the job feed type it serves.
 * fromBundle reads an optional jobFeedType key and falls back to ALL when the key is absent.
 */
package pelmerel.android.feature.offerfilter.picklocation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.model.enums.HomeJobFeedType

data class PickLocationFilterFragmentArgs(
    val jobFeedType: HomeJobFeedType = HomeJobFeedType.ALL
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickLocationFilterFragmentArgs {
            bundle.setClassLoader(PickLocationFilterFragmentArgs::class.java.getClassLoader())
            val __result : PickLocationFilterFragmentArgs
            if (bundle.containsKey("jobFeedType")) {
                // This check passes for any enum, since enums are Serializable. It stands before
                // the raw get and cast below.
                if (!Parcelable::class.java.isAssignableFrom(HomeJobFeedType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(HomeJobFeedType::class.java)) {
                    throw UnsupportedOperationException(HomeJobFeedType::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but maps to null throws instead of falling back to ALL;
                // only a missing key gives the default.
                val jobFeedType =
                    bundle.get("jobFeedType") as HomeJobFeedType?
                if (jobFeedType == null) {
                    throw IllegalArgumentException("Argument \"jobFeedType\" is marked as non-null but was passed a null value.")
                }

                __result = PickLocationFilterFragmentArgs(
                    jobFeedType)

            }
            else {
                __result = PickLocationFilterFragmentArgs()
            }

            return __result
        }
    }
}
