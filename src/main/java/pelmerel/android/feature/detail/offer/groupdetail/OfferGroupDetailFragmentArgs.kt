/*
 * Typed navigation arguments for the detail screen, read from a `Bundle`. `groupId` is required
 * and must be non-null. `positionInFeed` defaults to -1 and `numberOfOffersAvailable` to 0 when
 * the key is missing.
 */
package pelmerel.android.feature.detail.offer.groupdetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferGroupDetailFragmentArgs(
    val groupId: String,
    val positionInFeed: Int,
    val numberOfOffersAvailable: Int,
) : NavArgs {

    companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): OfferGroupDetailFragmentArgs {
            bundle.setClassLoader(OfferGroupDetailFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null fail with different messages.
            if (!bundle.containsKey("groupId")) {
                throw IllegalArgumentException(
                    "Required argument \"groupId\" is missing and does not have an android:defaultValue"
                )
            }
            return OfferGroupDetailFragmentArgs(
                groupId = bundle.getString("groupId") ?: throw IllegalArgumentException(
                    "Argument \"groupId\" is marked as non-null but was passed a null value."
                ),
                positionInFeed = if (bundle.containsKey(
                        "positionInFeed"
                    )
                ) bundle.getInt("positionInFeed") else -1,
                numberOfOffersAvailable = if (bundle.containsKey(
                        "numberOfOffersAvailable"
                    )
                ) bundle.getInt("numberOfOffersAvailable") else 0,
            )
        }
    }
}
