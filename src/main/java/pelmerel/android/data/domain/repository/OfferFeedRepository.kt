package pelmerel.android.data.domain.repository

import io.reactivex.Single
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.local.ActiveJobFeedFilter
import pelmerel.android.model.local.OfferFilterData
import pelmerel.android.model.service.offer.OfferGroupData

/**
 * Domain-layer interface for offer feed and filter management.
 * 
 * Responsible for:
 * - Managing home job feed type
 * - Applying and managing offer filters
 * - Fetching offer groups
 */
interface OfferFeedRepository {

    /**
     * Gets the active filter for a specific job feed type.
     * 
     * @param jobFeedType type of job feed
     * @return ActiveJobFeedFilter object with current filter values
     */
    
    fun getActiveJobFeedFilter(jobFeedType: HomeJobFeedType): ActiveJobFeedFilter?

    /**
     * Retrieves pool offer groups with pagination support.
     * 
     * @param offset pagination offset
     * @param max maximum number of items to fetch
     * @return the PoolOfferGroupData
     */
    fun fetchPoolOfferGroups(offset: Int?, max: Int?): Single<OfferGroupData.PoolOfferGroupData>

    /**
     * Sets the active filter for a specific job feed type.
     * 
     * @param filter the filter to apply
     * @param jobFeedType type of job feed
     */
    fun setActiveJobFeedFilter(filter: ActiveJobFeedFilter, jobFeedType: HomeJobFeedType)

    /**
     * Gets the currently selected home job feed type.
     * 
     * @return the HomeJobFeedType
     */
    fun getHomeJobFeedType(): HomeJobFeedType?

    /**
     * Retrieves general offers for a specific group ID.
     * 
     * @param groupId ID of the offer group to fetch
     * @param offset pagination offset
     * @param max maximum number of items to fetch
     * @return the GeneralOfferGroupData
     */
    fun getGeneralOffersByGroupId(
        groupId: String, 
        offset: Int? = null, 
        max: Int? = null
    ): Single<OfferGroupData.GeneralOfferGroupData>

    /**
     * Sets the home job feed type.
     * 
     * @param jobFeedType the type of job feed to set
     */
    fun setHomeJobFeedType(jobFeedType: HomeJobFeedType?)

    /**
     * Retrieves general offers for a specific section with pagination.
     *
     * @param section the offer section
     * @param offset pagination offset
     * @param max maximum number of items to fetch
     * @return the GeneralOfferGroupData
     */
    fun getGeneralOffersBySection(
        section: OfferSection,
        offset: Int?,
        max: Int?,
    ): Single<OfferGroupData.GeneralOfferGroupData>

    /**
     * Resets the offer filters. It returns Unit rather than a stream, so callers get no completion
     * or error signal. Any work it does must either finish or be started before it returns.
     */
    fun resetOfferFilters()

    /**
     * Gets filter data configuration for a specific job feed type.
     * 
     * @param jobFeedType the type of job feed
     * @return OfferFilterData containing filter configuration
     */
    fun getOfferFilterData(jobFeedType: HomeJobFeedType): OfferFilterData
}
