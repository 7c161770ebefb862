/*
 * Rebuilds the offer group screen's navigation arguments from a Bundle by reading each of the six
 * keys separately. A missing key falls back to the same default the constructor declares, so an
 * empty Bundle yields the fully defaulted instance. A key that is present but holds null throws
 * IllegalArgumentException for the two strings and the section. The boolean and the ints are read
 * as primitives.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.model.enums.OfferSection

/**
 * These defaults double as the fallbacks in fromBundle. The two string defaults are the key names
 * themselves, and positionInFeed uses -1 so that a missing position can be told apart from
 * position 0.
 */
data class OfferGroupFragmentArgs(
    val groupId: String = "groupId",
    val groupName: String = "groupName",
    val supportsBulkApply: Boolean = false,
    val section: OfferSection = OfferSection.MANDATORY_POOL,
    val positionInFeed: Int = -1,
    val numberOfOffersAvailable: Int = 0
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferGroupFragmentArgs {
            // Set before any read so that Parcelable or Serializable values stored in the Bundle
            // are unmarshalled with this class's loader.
            bundle.classLoader = OfferGroupFragmentArgs::class.java.classLoader
            val __groupId: String
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId") ?: throw IllegalArgumentException(
                    "Argument \"groupId\" is marked as non-null but was passed a null value."
                )
            } else {
                __groupId = "groupId"
            }
            val __groupName: String
            if (bundle.containsKey("groupName")) {
                __groupName = bundle.getString("groupName") ?: throw IllegalArgumentException(
                    "Argument \"groupName\" is marked as non-null but was passed a null value."
                )
            } else {
                __groupName = "groupName"
            }
            val __supportsBulkApply: Boolean
            if (bundle.containsKey("supportsBulkApply")) {
                __supportsBulkApply = bundle.getBoolean("supportsBulkApply")
            } else {
                __supportsBulkApply = false
            }
            val __section: OfferSection
            if (bundle.containsKey("section")) {
                // The section is read untyped with bundle.get and then cast, so a value of another
                // type under this key fails with ClassCastException rather than being ignored.
                if (Parcelable::class.java.isAssignableFrom(OfferSection::class.java) ||
                    Serializable::class.java.isAssignableFrom(OfferSection::class.java)
                ) {
                    __section = bundle.get("section") as OfferSection? ?: throw IllegalArgumentException(
                        "Argument \"section\" is marked as non-null but was passed a null value."
                    )
                } else {
                    throw UnsupportedOperationException(
                        OfferSection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __section = OfferSection.MANDATORY_POOL
            }
            val __positionInFeed: Int
            // The presence check matters here: getInt would give 0 for a missing key, but the
            // declared default is -1.
            if (bundle.containsKey("positionInFeed")) {
                __positionInFeed = bundle.getInt("positionInFeed")
            } else {
                __positionInFeed = -1
            }
            val __numberOfOffersAvailable: Int
            if (bundle.containsKey("numberOfOffersAvailable")) {
                __numberOfOffersAvailable = bundle.getInt("numberOfOffersAvailable")
            } else {
                __numberOfOffersAvailable = 0
            }
            return OfferGroupFragmentArgs(
                __groupId,
                __groupName,
                __supportsBulkApply,
                __section,
                __positionInFeed,
                __numberOfOffersAvailable
            )
        }
    }
}
