/*
 * Builds the navigation action to the location-name screen, packing the picked latitude, longitude
 * and radius into a Bundle.
 */
package pelmerel.android.feature.profilemenu.locations.picklocation

import android.os.Bundle
import androidx.navigation.NavDirections
import pelmerel.android.feature.profilemenu.ProfileMenuIds

@Suppress("RemoveEmptyClassBody", "ClassName")
class PickLocationFragmentDirections private constructor() {
    private data class ActionPickLocationFragmentToLocationNameFragment(
        val latitude: Float,
        val longitude: Float,
        val radius: Float
    ) : NavDirections {
        override val actionId = ProfileMenuIds.actionPickLocationFragmentToLocationNameFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putFloat("latitude", this.latitude)
                result.putFloat("longitude", this.longitude)
                result.putFloat("radius", this.radius)
                return result
            }
    }

    companion object {
        /**
         * The radius is expected in metres as the fragment computes it, e.g. 15000f for the 15 km
         * option.
         */
        fun toLocationName(
            latitude: Float,
            longitude: Float,
            radius: Float
        ): NavDirections = ActionPickLocationFragmentToLocationNameFragment(latitude, longitude, radius)
    }
}
