/*
 * Navigation arguments for the filters screen, carrying the job feed type, which defaults to ALL.
 */
package pelmerel.android.feature.offerfilter.filters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.model.enums.HomeJobFeedType

data class FiltersFragmentArgs(
    val jobFeedType: HomeJobFeedType = HomeJobFeedType.ALL
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FiltersFragmentArgs {
      // Sets the bundle's class loader so the stored feed type value can be read back.
      bundle.classLoader = FiltersFragmentArgs::class.java.classLoader
      val __jobFeedType : HomeJobFeedType?
      if (bundle.containsKey("jobFeedType")) {
        // A present key must hold a non-null Parcelable or Serializable value, or an exception is
        // thrown.
        if (Parcelable::class.java.isAssignableFrom(HomeJobFeedType::class.java) ||
            Serializable::class.java.isAssignableFrom(HomeJobFeedType::class.java)) {
          __jobFeedType = bundle.get("jobFeedType") as HomeJobFeedType?
          if (__jobFeedType == null) {
            throw IllegalArgumentException("Argument \"jobFeedType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(HomeJobFeedType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key falls back to ALL, matching the constructor default.
        __jobFeedType = HomeJobFeedType.ALL
      }
      return FiltersFragmentArgs(__jobFeedType)
    }
  }
}
