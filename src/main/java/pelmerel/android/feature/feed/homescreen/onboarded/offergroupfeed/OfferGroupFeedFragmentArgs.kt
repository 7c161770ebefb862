/*
 * Carries the five navigation arguments for the offer group feed between a Bundle and a typed
 * object. toBundle writes each field under a key named after it, and fromBundle reads the same
 * keys back, so the two must change together.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.model.enums.OfferSection

data class OfferGroupFeedFragmentArgs(
    val groupId: String,
    val groupName: String,
    val location: String,
    val supportsBulkApply: Boolean,
    val section: OfferSection
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("groupId", this.groupId)
        bundle.putString("groupName", this.groupName)
        bundle.putString("location", this.location)
        bundle.putBoolean("supportsBulkApply", this.supportsBulkApply)
        // The Parcelable check comes first; an enum that isn't Parcelable is still Serializable,
        // so for a plain enum the second branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(OfferSection::class.java)) {
            bundle.putParcelable("section", this.section as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferSection::class.java)) {
            bundle.putSerializable("section", this.section as Serializable)
        }
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferGroupFeedFragmentArgs {
            // Set before any read so that a Parcelable or Serializable section can be rebuilt with
            // this class's loader.
            bundle.setClassLoader(OfferGroupFeedFragmentArgs::class.java.classLoader)
            // A missing key leaves the key name itself as the value, so an absent groupId reads
            // back as "groupId"; only a key present with a null value throws.
            var groupId = "groupId"
            if (bundle.containsKey("groupId")) {
                groupId = bundle.getString("groupId")
                    ?: throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
            }

            var groupName = "groupName"
            if (bundle.containsKey("groupName")) {
                groupName = bundle.getString("groupName")
                    ?: throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.")
            }

            // Unlike the two names, location has no fallback: a missing key and a null value both
            // throw IllegalArgumentException.
            var location = if (!bundle.containsKey("location")) {
                throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
            } else {
                bundle.getString("location")
                    ?: throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
            }


            // An absent key reads as false, the same as a stored false.
            val supportsBulkApply = bundle.containsKey("supportsBulkApply") && bundle.getBoolean("supportsBulkApply")

            val section: OfferSection
            if (bundle.containsKey("section")) {
                if (Parcelable::class.java.isAssignableFrom(OfferSection::class.java) || Serializable::class.java.isAssignableFrom(OfferSection::class.java)) {
                    // The stored value is cast back to OfferSection; a key present with a null
                    // value throws.
                    section = bundle.get("section") as OfferSection?
                        ?: throw IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(OfferSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing section falls back to MANDATORY_POOL, the same default as
                // GroupFeedViewState.offerSection.
                section = OfferSection.MANDATORY_POOL
            }

            return OfferGroupFeedFragmentArgs(groupId, groupName, location, supportsBulkApply, section)
        }
    }
}
