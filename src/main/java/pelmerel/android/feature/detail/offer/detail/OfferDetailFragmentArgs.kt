/*
 * Rebuilds the offer detail screen's navigation arguments from a Bundle, reading each key in turn
 * and falling back to a fixed default when the key is absent. Only offerId has no default, so a
 * missing offerId throws IllegalArgumentException. Non-primitive, non-string arguments are read
 * with the untyped Bundle.get and cast, after checking that their declared type is Parcelable or
 * Serializable. A key that is present but holds null throws instead of taking the default.
 */
package pelmerel.android.feature.detail.offer.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.arch.navigation.arguments.OfferDetailABTestTrackingOrigin
import pelmerel.android.arch.navigation.arguments.OfferDetailOrigin
import pelmerel.android.model.service.JobType

data class OfferDetailFragmentArgs(
    val trackingOrigin: OfferDetailABTestTrackingOrigin,
    val origin: OfferDetailOrigin,
    val offerId: String,
    val jobType: JobType,
    val positionInFeed: Int,
    val numberOfOffersAvailable: Int
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): OfferDetailFragmentArgs {
            // Setting the class loader first lets Parcelable values under these keys be recreated
            // with this app's classes when the Bundle is unparcelled.
            bundle.classLoader = OfferDetailFragmentArgs::class.java.classLoader
            val __trackingOrigin : OfferDetailABTestTrackingOrigin?
            if (bundle.containsKey("trackingOrigin")) {
                // The check is on the declared class, not on the stored value, so it gives the
                // same result on every call. Java enums are Serializable, so an enum type passes
                // it.
                if (Parcelable::class.java.isAssignableFrom(OfferDetailABTestTrackingOrigin::class.java) ||
                        Serializable::class.java.isAssignableFrom(OfferDetailABTestTrackingOrigin::class.java)) {
                    __trackingOrigin = bundle.get("trackingOrigin") as OfferDetailABTestTrackingOrigin?
                } else {
                    throw UnsupportedOperationException(OfferDetailABTestTrackingOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Only an absent key falls back to NONE; an explicit null under the key is
                // rejected here.
                if(__trackingOrigin == null) {
                    throw IllegalArgumentException("Argument \"trackingOrigin\" is marked as non-null but was passed a null value.")
                }
            } else {
                __trackingOrigin = OfferDetailABTestTrackingOrigin.NONE
            }
            val __origin : OfferDetailOrigin?
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(OfferDetailOrigin::class.java) ||
                        Serializable::class.java.isAssignableFrom(OfferDetailOrigin::class.java)) {
                    __origin = bundle.get("origin") as OfferDetailOrigin?
                } else {
                    throw UnsupportedOperationException(OfferDetailOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if(__origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                }
            } else {
                // When no origin was passed, the screen is treated as opened from PUSH.
                __origin = OfferDetailOrigin.PUSH
            }
            val __offerId : String?
            if (bundle.containsKey("offerId")) {
                // getString also returns null when the stored value is not a String, so a wrongly
                // typed offerId ends in the same null error below.
                __offerId = bundle.getString("offerId")
                if(__offerId == null) {
                    throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // offerId is the only argument with no default, so every caller must supply it.
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            val __jobType : JobType?
            if (bundle.containsKey("jobType")) {
                if (Parcelable::class.java.isAssignableFrom(JobType::class.java) ||
                        Serializable::class.java.isAssignableFrom(JobType::class.java)) {
                    __jobType = bundle.get("jobType") as JobType?
                } else {
                    throw UnsupportedOperationException(JobType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if(__jobType == null) {
                    throw IllegalArgumentException("Argument \"jobType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent jobType becomes UNDEFINED rather than failing.
                __jobType = JobType.UNDEFINED
            }
            val __positionInFeed : Int
            if (bundle.containsKey("positionInFeed")) {
                // If the key exists, its int value is used as is, including 0 or negative numbers.
                __positionInFeed = bundle.getInt("positionInFeed")
            } else {
                // An absent position gives -1, which cannot be mistaken for a real non-negative
                // index.
                __positionInFeed = -1
            }
            val __numberOfOffersAvailable : Int
            if (bundle.containsKey("numberOfOffersAvailable")) {
                __numberOfOffersAvailable = bundle.getInt("numberOfOffersAvailable")
            } else {
                // An absent count defaults to 0, unlike the position's -1.
                __numberOfOffersAvailable = 0
            }
            // These are passed by position, so they must stay in the same order as the constructor
            // parameters.
            return OfferDetailFragmentArgs(__trackingOrigin, __origin, __offerId, __jobType, __positionInFeed, __numberOfOffersAvailable)
        }
    }
}
