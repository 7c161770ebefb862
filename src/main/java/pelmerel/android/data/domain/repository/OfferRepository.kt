package pelmerel.android.data.domain.repository

import io.reactivex.Single
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.local.OfferFilterData
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.OfferDeclineInfo
import pelmerel.android.model.service.offer.OfferGroupData
import pelmerel.android.model.service.similaroffers.SimilarOffers
import pelmerel.android.service.servicebase.entities.BaseResponse
import pelmerel.android.service.servicebase.response.ApplyMultipleOfferContractsResponse
import pelmerel.android.service.servicebase.response.FilterOptionsResponse
import pelmerel.android.service.servicebase.response.HomeOffersResponse
import pelmerel.android.service.servicebase.response.LockedJobsResponse
import pelmerel.android.service.servicebase.response.MultipleOfferContractsResponse
import pelmerel.android.service.servicebase.response.RecommendedJobsResponse

/**
 * Domain-layer interface for job offer operations.
 * 
 * Responsible for:
 * - Fetching offer details and group data
 * - Querying offers based on filters
 * - Processing offer declines and applications
 * - Managing multi-offer contracts
 * - Providing recommended and locked job lists
 */
interface OfferRepository {

    // -------------------- Job retrieval & filters --------------------

    /**
     * Loads offers that belong to a specific group identifier.
     *
     * @param groupId    Identifier of the offer group to retrieve.
     * @param offset     Pagination offset.
     * @param max        Maximum number of entries to fetch.
     * @param filterData Filter configuration to apply while loading.
     * @return [w] with offer group data.
     * @see OfferGroupData.GeneralOfferGroupData
     */
    fun getGeneralOfferGroup(
        groupId: String,
        offset: Int?,
        max: Int?,
        filterData: OfferFilterData,
    ): Single<OfferGroupData.GeneralOfferGroupData>

    /**
     * Fetches pool offers.
     *
     * @param offset Pagination offset.
     * @param max Maximum records to retrieve.
     * @return [w] delivering paged data.
     * @see OfferGroupData.PoolOfferGroupData
     */
    fun getPoolOfferGroup(
        offset: Int? = null,
        max: Int? = null
    ): Single<OfferGroupData.PoolOfferGroupData>

    /**
     * Fetches general offers for the selected [OfferSection].
     *
     * @param section The offer section
     * @param offset Pagination offset
     * @param max Maximum records to fetch
     * @param filterData Filter configuration
     * @return [w] with general offer group data.
     * @see OfferGroupData.GeneralOfferGroupData
     */
    fun getGeneralOffersBySection(
        section: OfferSection,
        offset: Int?,
        max: Int?,
        filterData: OfferFilterData
    ): Single<OfferGroupData.GeneralOfferGroupData>

    /**
     * Fetches filter options for the provided filter data.
     *
     * @param filterData Contextual data describing the filter targets.
     * @return [w] with available filter options.
     * @see FilterOptionsResponse
     */
    fun getFilterOptions(filterData: OfferFilterData): Single<FilterOptionsResponse>

    // -------------------- Offer status updates --------------------

    /**
     * Declines a specific offer with a reason.
     *
     * @param offerId Offer identifier.
     * @param declineOfferRequest Decline payload.
     * @return [w] with the decline confirmation data.
     * @see OfferDeclineInfo
     */
    fun declineOffer(offerId: String, declineOfferRequest: OfferDeclineInfo): Single<OfferDeclineInfo>

    /**
     * Declines an offer without providing a reason.
     *
     * @param offerId Offer identifier.
     * @return [w] delivering confirmation data.
     * @see OfferDeclineInfo
     */
    fun declineOfferWithoutReason(offerId: String): Single<OfferDeclineInfo>

    /**
     * Retrieves contract details for multiple offers at once.
     *
     * @param offerIds Identifiers of the offers.
     * @return [w] with contract payload.
     * @see MultipleOfferContractsResponse
     */
    fun getMultipleOfferContracts(offerIds: List<String>): Single<MultipleOfferContractsResponse>

    /**
     * Returns the detailed information for an offer.
     *
     * @param offerId Offer identifier.
     * @return [w] with the offer payload.
     * @see Offer
     */
    fun getOffer(offerId: String): Single<Offer>

    /**
     * Fetches the set of offers displayed on the Home screen.
     *
     * @param offset Pagination offset.
     * @param max Maximum records to fetch.
     * @return [w] with home offers payload data.
     * @see HomeOffersResponse
     */
    fun fetchHomeOffers(
        offset: Int?,
        max: Int?
    ): Single<HomeOffersResponse>

    /**
     * Retrieves pool offers that match the supplied parameters.
     *
     * @param offset Pagination offset.
     * @param max Maximum number of records to return.
     * @param filterData Filter configuration.
     * @return [w] with paged pool offer data.
     * @see OfferGroupData.PoolOfferGroupData
     */
    fun getPoolOffers(
        offset: Int?,
        max: Int?,
        filterData: OfferFilterData
    ): Single<OfferGroupData.PoolOfferGroupData>

    /**
     * Fetches locked jobs.
     * @return [w] with locked offer payload
     * @see LockedJobsResponse
     */
    fun getLockedJobs(): Single<LockedJobsResponse>

    /**
     * Fetches recommended jobs.
     * @return [w] with recommended offer payload.
     * @see RecommendedJobsResponse
     */
    fun getRecommendedJobs(): Single<RecommendedJobsResponse>

    /**
     * Gets similar jobs for a specific offer.
     * 
     * @param offerId ID of the offer to find similar jobs for
     * @return BaseResponse containing SimilarOffers data
     */
    suspend fun getSimilarOffers(offerId: String): BaseResponse<SimilarOffers>

    /**
     * Applies to multiple offers.
     *
     * @param offerIds Offer IDs to apply to.
     * @param jobType Type of the jobs.
     * @return [w] with multi offer contract payload.
     * @see ApplyMultipleOfferContractsResponse
     */
    fun applyMultipleOfferContracts(
        offerIds: List<String>,
        jobType: JobType,
    ): Single<ApplyMultipleOfferContractsResponse>
}
