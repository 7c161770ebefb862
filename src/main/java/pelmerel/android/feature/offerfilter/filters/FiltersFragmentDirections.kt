/*
 * Navigation directions from the filters screen to the pick-location filter screen, passing the
 * job feed type in the action's argument bundle.
 */
package pelmerel.android.feature.offerfilter.filters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pelmerel.android.feature.offerfilter.R
import pelmerel.android.model.enums.HomeJobFeedType

class FiltersFragmentDirections private constructor() {
  private data class ActionFiltersToPickLocationFilter(
    val jobFeedType: HomeJobFeedType = HomeJobFeedType.ALL
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_filters_to_pick_location_filter

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The feed type goes under jobFeedType as a Parcelable if its type is Parcelable, else as
        // a Serializable; if neither, the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(HomeJobFeedType::class.java)) {
          result.putParcelable("jobFeedType", this.jobFeedType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HomeJobFeedType::class.java)) {
          result.putSerializable("jobFeedType", this.jobFeedType as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * The only public way to build this action, since the class and constructor are private.
     */
    fun actionToPickLocationFilter(jobFeedType: HomeJobFeedType): NavDirections =
        ActionFiltersToPickLocationFilter(jobFeedType)
  }
}
