/*
 * Builds the navigation action from the offer detail screen to the sign-contract graph. The public
 * factory wraps its thirteen parameters in a private NavDirections data class. That class takes
 * its action id from DetailViewIds and writes the values into a new Bundle each time arguments is
 * read. Typed arguments go in as Parcelable or Serializable, depending on what their class
 * implements. Strings, ints and the boolean are stored with the matching typed put calls.
 */
package pelmerel.android.feature.detail.offer.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pelmerel.android.arch.navigation.arguments.OfferDetailABTestTrackingOrigin
import pelmerel.android.feature.detail.DetailViewIds
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.JobType

/**
 * The private constructor means the class is never instantiated; it only serves as a namespace for
 * the companion factory.
 */
class OfferDetailFragmentDirections private constructor() {
    /**
     * Because this class is private, callers see only a NavDirections and must go through
     * actionToSigncontractNavGraph. As a data class, two actions with equal fields compare equal.
     */
    private data class ActionOfferDetailFragmentToSigncontractNavGraph(
        val trackingOrigin: OfferDetailABTestTrackingOrigin,
        val jobType: JobType,
        val offerIds: String,
        val offerSection: OfferSection,
        val jobTitle: String,
        val jobCategory: String,
        val companyName: String,
        val employmentCity: String,
        val jobShiftUuid: String,
        val numberOfShiftsSelected: Int,
        val isMultiShiftSelectable: Boolean,
        val positionInFeed: Int,
        val numberOfOffersAvailable: Int
    ) : NavDirections {
        override val actionId: Int
            get() = DetailViewIds.actionOfferDetailFragmentToSigncontractNavGraph

        /**
         * The getter builds a new Bundle on each access, so a Bundle obtained earlier does not
         * change when read again.
         */
        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // Parcelable is tested before Serializable, so a type implementing both is stored
                // as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(OfferDetailABTestTrackingOrigin::class.java)) {
                    result.putParcelable("trackingOrigin", this.trackingOrigin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OfferDetailABTestTrackingOrigin::class.java)) {
                    result.putSerializable("trackingOrigin", this.trackingOrigin as Serializable)
                } else {
                    throw UnsupportedOperationException(OfferDetailABTestTrackingOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(JobType::class.java)) {
                    result.putParcelable("jobType", this.jobType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(JobType::class.java)) {
                    result.putSerializable("jobType", this.jobType as Serializable)
                }
                // offerIds is a single String under the key "offerIds", not a list.
                result.putString("offerIds", this.offerIds)
                if (Parcelable::class.java.isAssignableFrom(OfferSection::class.java)) {
                    result.putParcelable("offerSection", this.offerSection as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OfferSection::class.java)) {
                    result.putSerializable("offerSection", this.offerSection as Serializable)
                } else {
                    throw UnsupportedOperationException(OfferSection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("jobTitle", this.jobTitle)
                result.putString("jobCategory", this.jobCategory)
                result.putString("companyName", this.companyName)
                result.putString("employmentCity", this.employmentCity)
                result.putString("jobShiftUuid", this.jobShiftUuid)
                // Primitive values need no type check and are stored directly under their property
                // names.
                result.putInt("numberOfShiftsSelected", this.numberOfShiftsSelected)
                result.putBoolean("isMultiShiftSelectable", this.isMultiShiftSelectable)
                result.putInt("positionInFeed", this.positionInFeed)
                result.putInt("numberOfOffersAvailable", this.numberOfOffersAvailable)
                return result
            }
    }

    companion object {
        /**
         * The arguments are forwarded by position into the data class. Swapping two same-typed
         * parameters, such as jobTitle and jobCategory, still compiles but stores the values under
         * each other's keys. A call therefore has to keep this exact order.
         */
        fun actionToSigncontractNavGraph(
            trackingOrigin: OfferDetailABTestTrackingOrigin,
            jobType: JobType,
            offerIds: String,
            offerSection: OfferSection,
            jobTitle: String,
            jobCategory: String,
            companyName: String,
            employmentCity: String,
            jobShiftUuid: String,
            numberOfShiftsSelected: Int,
            isMultiShiftSelectable: Boolean,
            positionInFeed: Int,
            numberOfOffersAvailable: Int
        ): NavDirections = ActionOfferDetailFragmentToSigncontractNavGraph(
                trackingOrigin,
                jobType,
                offerIds,
                offerSection,
                jobTitle,
                jobCategory,
                companyName,
                employmentCity,
                jobShiftUuid,
                numberOfShiftsSelected,
                isMultiShiftSelectable,
                positionInFeed,
                numberOfOffersAvailable
            )
    }
}
