/*
 * Serves the offer feed by pairing each offer request with filter data built from the stored
 * filter of a job feed type. Offer calls go to the offer repository, filter reads and writes go to
 * the filter repository, and the selected home feed type is kept in a local store. The
 * section-to-feed-type mapping in getFilterDataForSection decides which stored filter shapes each
 * request.
 */
package pelmerel.android.data.repository

import io.reactivex.Single
import pelmerel.android.data.domain.repository.FilterRepository
import pelmerel.android.data.domain.repository.OfferFeedRepository
import pelmerel.android.data.domain.repository.OfferRepository
import pelmerel.android.data.source.local.JobFeedTypeStore
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.local.ActiveJobFeedFilter
import pelmerel.android.model.local.OfferFilterData
import pelmerel.android.model.service.offer.OfferGroupData

class OfferFeedRepositoryImpl(
    private val offerRepository: OfferRepository,
    private val offerFilterRepository: FilterRepository,
    private val offerFeedLocalDataSource: JobFeedTypeStore
) : OfferFeedRepository {

    /**
     * Pool offers always use the MANDATORY_POOL section, which maps to the EXCLUSIVE_JOBS filter.
     */
    override fun fetchPoolOfferGroups(offset: Int?, max: Int?): Single<OfferGroupData.PoolOfferGroupData> =
        offerRepository.getPoolOffers(offset, max, getFilterDataForSection(OfferSection.MANDATORY_POOL))

    /**
     * Whatever the group, the filter comes from MANDATORY_POOL, so group requests are narrowed by
     * the stored EXCLUSIVE_JOBS filter.
     */
    override fun getGeneralOffersByGroupId(
        groupId: String,
        offset: Int?,
        max: Int?
    ): Single<OfferGroupData.GeneralOfferGroupData> =
        offerRepository.getGeneralOfferGroup(groupId, offset, max, getFilterDataForSection(OfferSection.MANDATORY_POOL))

    /**
     * Here the filter follows the given section; for example, LONG_TERM reads the filter stored
     * for the LONG_TERM feed type.
     */
    override fun getGeneralOffersBySection(
        section: OfferSection,
        offset: Int?,
        max: Int?
    ): Single<OfferGroupData.GeneralOfferGroupData> =
        offerRepository.getGeneralOffersBySection(section, offset, max, getFilterDataForSection(section))

    override fun getHomeJobFeedType(): HomeJobFeedType? = offerFeedLocalDataSource.getJobFeedType()

    override fun setHomeJobFeedType(jobFeedType: HomeJobFeedType?) = offerFeedLocalDataSource.setJobFeedType(jobFeedType)

    /**
     * Delegates only to the job feed type store's clear(); the filter repository is not touched
     * here.
     */
    override fun resetOfferFilters() = offerFeedLocalDataSource.clear()

    override fun getOfferFilterData(jobFeedType: HomeJobFeedType): OfferFilterData = offerFilterRepository.getOfferFilterData(jobFeedType)

    override fun getActiveJobFeedFilter(jobFeedType: HomeJobFeedType): ActiveJobFeedFilter? =
        offerFilterRepository.getActiveFilter(jobFeedType)

    override fun setActiveJobFeedFilter(filterToUpdate: ActiveJobFeedFilter, jobFeedType: HomeJobFeedType) =
        offerFilterRepository.saveActiveFilter(filterToUpdate, jobFeedType)

    // Each offer section reads the filter stored for its matching job feed type.
    fun getFilterDataForSection(offerSection: OfferSection): OfferFilterData =
        offerFilterRepository.getOfferFilterData(
            when (offerSection) {
                OfferSection.GENERAL -> HomeJobFeedType.SHORT_TERM
                OfferSection.MANDATORY_POOL -> HomeJobFeedType.EXCLUSIVE_JOBS
                OfferSection.LONG_TERM -> HomeJobFeedType.LONG_TERM
                OfferSection.TRAINING -> HomeJobFeedType.TRAINING
            }
        )
}
