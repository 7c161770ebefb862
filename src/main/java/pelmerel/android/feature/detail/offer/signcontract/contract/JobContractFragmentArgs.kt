/*
 * Rebuilds the contract screen's navigation arguments from a Bundle: fromBundle reads each key in
 * turn, throws IllegalArgumentException for required keys that are absent or null, falls back to
 * the constructor's defaults for the three optional keys, and passes the values positionally to
 * the constructor.
 */
package pelmerel.android.feature.detail.offer.signcontract.contract

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.arch.navigation.arguments.OfferDetailABTestTrackingOrigin
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.JobType

/**
 * Only trackingOrigin, positionInFeed and numberOfOffersAvailable have defaults; every other
 * parameter must be supplied, and fromBundle enforces the same split when reading a Bundle.
 */
data class JobContractFragmentArgs(
    val trackingOrigin: OfferDetailABTestTrackingOrigin = OfferDetailABTestTrackingOrigin.NONE,
    val jobType: JobType,
    val offerIds: String,
    val offerSection: OfferSection,
    val jobTitle: String,
    val jobCategory: String,
    val companyName: String,
    val employmentCity: String,
    val jobShiftUuid: String,
    val numberOfShiftsSelected: Int,
    val isMultiShiftSelectable: Boolean,// only true when the user can select more than 1 shift pool

    val positionInFeed: Int = -1,
    val numberOfOffersAvailable: Int = 0
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * Exposes fromBundle to Java callers as a static method, so it can be called as
         * JobContractFragmentArgs.fromBundle(bundle) without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): JobContractFragmentArgs {
            // Set before any read so that Parcelable or Serializable values in the bundle are
            // resolved with the class loader that loaded this class.
            bundle.classLoader = JobContractFragmentArgs::class.java.classLoader
            val __trackingOrigin : OfferDetailABTestTrackingOrigin
            if (bundle.containsKey("trackingOrigin")) {
                // Rejects a type that implements neither Parcelable nor Serializable with
                // UnsupportedOperationException; enum classes implement Serializable through
                // java.lang.Enum and so pass.
                if (!Parcelable::class.java.isAssignableFrom(OfferDetailABTestTrackingOrigin::class.java) &&
                    !Serializable::class.java.isAssignableFrom(OfferDetailABTestTrackingOrigin::class.java)) {
                    throw UnsupportedOperationException(OfferDetailABTestTrackingOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The nullable cast lets a stored null reach the elvis and raise
                // IllegalArgumentException, while a stored value of another type fails the cast
                // with ClassCastException.
                __trackingOrigin = bundle.get("trackingOrigin") as OfferDetailABTestTrackingOrigin?
                    ?: throw IllegalArgumentException("Argument \"trackingOrigin\" is marked as non-null but was passed a null value.")
            } else {
                // A missing key falls back to NONE, matching the constructor default; only a key
                // that is present but null is an error.
                __trackingOrigin = OfferDetailABTestTrackingOrigin.NONE
            }
            val __jobType : JobType
            // Unlike trackingOrigin, jobType has no fallback: an absent key is an error as well as
            // a null value.
            if (bundle.containsKey("jobType")) {
                if (!Parcelable::class.java.isAssignableFrom(JobType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(JobType::class.java)
                ) {
                    throw UnsupportedOperationException(JobType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __jobType = bundle.get("jobType") as JobType?
                    ?: throw IllegalArgumentException("Argument \"jobType\" is marked as non-null but was passed a null value.")
            } else {
                 throw IllegalArgumentException("Required argument \"jobType\" is missing and does not have an android:defaultValue")
            }
            val __offerIds : String
            if (bundle.containsKey("offerIds")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, so either ends in this IllegalArgumentException; the containsKey check
                // gives an absent key its own message.
                __offerIds = bundle.getString("offerIds")
                    ?: throw IllegalArgumentException("Argument \"offerIds\" is marked as non-null but was passed a null value.")
            } else {
                 throw IllegalArgumentException("Required argument \"offerIds\" is missing and does not have an android:defaultValue")
            }
            val __offerSection : pelmerel.android.model.enums.OfferSection
            if (bundle.containsKey("offerSection")) {
                if (!Parcelable::class.java.isAssignableFrom(pelmerel.android.model.enums.OfferSection::class.java) &&
                    !Serializable::class.java.isAssignableFrom(pelmerel.android.model.enums.OfferSection::class.java)) {
                    throw UnsupportedOperationException(pelmerel.android.model.enums.OfferSection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __offerSection = bundle.get("offerSection") as pelmerel.android.model.enums.OfferSection?
                    ?: throw IllegalArgumentException("Argument \"offerSection\" is marked as non-null but was passed a null value.")
            } else {
                 throw IllegalArgumentException("Required argument \"offerSection\" is missing and does not have an android:defaultValue")
            }
            // jobTitle, jobCategory, companyName, employmentCity and jobShiftUuid repeat the
            // offerIds pattern, each naming its own key in the error message.
            val __jobTitle : String
            if (bundle.containsKey("jobTitle")) {
                __jobTitle = bundle.getString("jobTitle")
                    ?: throw IllegalArgumentException("Argument \"jobTitle\" is marked as non-null but was passed a null value.")
            } else {
                 throw IllegalArgumentException("Required argument \"jobTitle\" is missing and does not have an android:defaultValue")
            }
            val __jobCategory : String
            if (bundle.containsKey("jobCategory")) {
                __jobCategory = bundle.getString("jobCategory")
                    ?: throw IllegalArgumentException("Argument \"jobCategory\" is marked as non-null but was passed a null value.")
            } else {
                 throw IllegalArgumentException("Required argument \"jobCategory\" is missing and does not have an android:defaultValue")
            }
            val __companyName : String
            if (bundle.containsKey("companyName")) {
                __companyName = bundle.getString("companyName")
                    ?: throw IllegalArgumentException("Argument \"companyName\" is marked as non-null but was passed a null value.")
            } else {
                 throw IllegalArgumentException("Required argument \"companyName\" is missing and does not have an android:defaultValue")
            }
            val __employmentCity : String
            if (bundle.containsKey("employmentCity")) {
                __employmentCity = bundle.getString("employmentCity")
                    ?: throw IllegalArgumentException("Argument \"employmentCity\" is marked as non-null but was passed a null value.")
            } else {
                 throw IllegalArgumentException("Required argument \"employmentCity\" is missing and does not have an android:defaultValue")
            }
            val __jobShiftUuid : String
            if (bundle.containsKey("jobShiftUuid")) {
                __jobShiftUuid = bundle.getString("jobShiftUuid")
                    ?: throw IllegalArgumentException("Argument \"jobShiftUuid\" is marked as non-null but was passed a null value.")
            } else {
                 throw IllegalArgumentException("Required argument \"jobShiftUuid\" is missing and does not have an android:defaultValue")
            }
            val __numberOfShiftsSelected : kotlin.Int
            if (bundle.containsKey("numberOfShiftsSelected")) {
                // getInt has no null case: a value of another type yields 0 instead of an error,
                // so a "numberOfShiftsSelected" stored as the String "3" is read as 0.
                __numberOfShiftsSelected = bundle.getInt("numberOfShiftsSelected")
            } else {
                 throw IllegalArgumentException("Required argument \"numberOfShiftsSelected\" is missing and does not have an android:defaultValue")
            }
            val __isMultiShiftSelectable : kotlin.Boolean
            if (bundle.containsKey("isMultiShiftSelectable")) {
                // Like getInt, getBoolean returns false for a value of another type rather than
                // throwing.
                __isMultiShiftSelectable = bundle.getBoolean("isMultiShiftSelectable")
            } else {
                 throw IllegalArgumentException("Required argument \"isMultiShiftSelectable\" is missing and does not have an android:defaultValue")
            }
            // The last two keys are optional and default to -1 and 0, the values the constructor
            // declares, so a bundle without them gives positionInFeed -1 and
            // numberOfOffersAvailable 0.
            val __positionInFeed : Int
            if (bundle.containsKey("positionInFeed")) {
                __positionInFeed = bundle.getInt("positionInFeed")
            } else {
                 __positionInFeed = -1
            }
            val __numberOfOffersAvailable : Int
            if (bundle.containsKey("numberOfOffersAvailable")) {
                __numberOfOffersAvailable = bundle.getInt("numberOfOffersAvailable")
            } else {
                 __numberOfOffersAvailable = 0
            }
            // Arguments are passed by position, so this list must follow the constructor's
            // parameter order; jobTitle, jobCategory, companyName, employmentCity and jobShiftUuid
            // are all Strings, so reordering either side would swap values without a compile
            // error.
            return JobContractFragmentArgs(
                __trackingOrigin,
                __jobType,
                __offerIds,
                __offerSection,
                __jobTitle,
                __jobCategory,
                __companyName,
                __employmentCity,
                __jobShiftUuid,
                __numberOfShiftsSelected,
                __isMultiShiftSelectable,
                __positionInFeed,
                __numberOfOffersAvailable
            )
        }
    }
}
