/*
 * Holds the navigator's arguments and builds them from a Bundle: a missing groupId falls back to
 * the literal string "groupId", while a key that is present with a null value throws
 * IllegalArgumentException.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.navigator

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferGroupNavigatorFragmentArgs(
    val groupId: String = "groupId"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferGroupNavigatorFragmentArgs {
            // Sets the class loader before any read, so the bundle unmarshals its contents with
            // this class's loader.
            bundle.classLoader = OfferGroupNavigatorFragmentArgs::class.java.classLoader
            val groupId = if (bundle.containsKey("groupId")) {
                bundle.getString("groupId") ?: throw IllegalArgumentException(
                    "Argument \"groupId\" is marked as non-null but was passed a null value."
                )
            } else {
                "groupId"
            }
            return OfferGroupNavigatorFragmentArgs(groupId)
        }
    }
}
