/*
 * Holds one job offer, with a default for every field, so a response that lacks a field still
 * yields an Offer. It fills BaseJobOffer through its overridden properties and is Serializable.
 */
package pelmerel.android.model.service

import java.io.Serializable
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.common.BaseJobOffer

/**
 * A job offer as the offer endpoints send it. jobCategory is read from jobCategoryKey; an unknown
 * or missing key gives UNDEFINED.
 */
data class Offer(
    override val id: String = "",
    override val jobMatchUuid: String? = null,
    override val jobCategoryKey: String? = null,
    override val companyUuid: String? = null,
    override val title: String = "",
    override val description: String? = null,
    override val instructions: String? = null,
    override val companyName: String? = null,
    override val shifts: List<Shift> = arrayListOf(),
    override val earningTotal: String? = null,
    override val earningHourly: String = "",
    override val pricingTables: List<PricingTable> = arrayListOf(),
    override val location: Location? = null,
    override val jobType: JobType? = null,
    override val offerSection: OfferSection? = null
) : BaseJobOffer, Serializable {

    /**
     * Computed on each read with no backing field, so it takes no part in equals, hashCode or
     * serialization; a null key, or a null mapping result, gives UNDEFINED.
     */
    val jobCategory: JobCategory
        get() = jobCategoryKey?.toJobsCategory() ?: JobCategory.UNDEFINED
}
