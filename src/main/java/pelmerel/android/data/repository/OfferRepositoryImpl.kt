/*
 * Wraps the employee REST API as the offer repository: each method builds a request from plain
 * arguments or OfferFilterData and returns the API's Single or suspend result. Filtered group and
 * pool queries convert filter data plus paging into one request object. Section queries reuse the
 * group query with the section name as the group id. Only some calls set subscribeOn(ioScheduler);
 * the rest run on whatever scheduler the caller subscribes on.
 */
package pelmerel.android.data.repository

import io.reactivex.Scheduler
import io.reactivex.Single
import pelmerel.android.androidcommon.util.TextHelper
import pelmerel.android.data.domain.repository.OfferRepository
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.local.OfferFilterData
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.OfferDeclineInfo
import pelmerel.android.model.service.offer.OfferGroupData.GeneralOfferGroupData
import pelmerel.android.model.service.offer.OfferGroupData.PoolOfferGroupData
import pelmerel.android.model.service.similaroffers.SimilarOffers
import pelmerel.android.service.servicebase.entities.BaseResponse
import pelmerel.android.service.servicebase.request.ApplyOffersRequest
import pelmerel.android.service.servicebase.request.mapOfferDataToFilterOptionsRequest
import pelmerel.android.service.servicebase.request.mapOfferDataToRequest
import pelmerel.android.service.servicebase.response.ApplyMultipleOfferContractsResponse
import pelmerel.android.service.servicebase.response.FilterOptionsResponse
import pelmerel.android.service.servicebase.response.HomeOffersResponse
import pelmerel.android.service.servicebase.response.LockedJobsResponse
import pelmerel.android.service.servicebase.response.MultipleOfferContractsResponse
import pelmerel.android.service.servicebase.response.RecommendedJobsResponse
import pelmerel.android.service.servicebase.rest.EmployeeApi
import java.util.Locale

@Suppress("TooManyFunctions")
class OfferRepositoryImpl(
    private val employeeApi: EmployeeApi,
    private val ioScheduler: Scheduler
) : OfferRepository {

    override fun getGeneralOfferGroup(
        groupId: String,
        offset: Int?,
        max: Int?,
        filterData: OfferFilterData
    ): Single<GeneralOfferGroupData> {
        // Offset and max may be null; both go into the request mapper with the filter, and the
        // resulting request is sent for this group id.
        return filterData.mapOfferDataToRequest(offset, max)
            .let { employeeApi.fetchFilteredOffersByGroupId(groupId, it) }
            .subscribeOn(ioScheduler)
    }

    override fun getPoolOfferGroup(offset: Int?, max: Int?): Single<PoolOfferGroupData> =
            employeeApi
                .fetchPoolOfferGroups(offset, max)
                .subscribeOn(ioScheduler)

    override fun getGeneralOffersBySection(
        section: OfferSection,
        offset: Int?,
        max: Int?,
        filterData: OfferFilterData
    ): Single<GeneralOfferGroupData> {
        // The enum name is lowercased with Locale.ENGLISH so the id is the same under any device
        // locale; for example, a constant named DAILY would be sent as "daily".
        return getGeneralOfferGroup(
            section.name.lowercase(Locale.ENGLISH),
            offset,
            max,
            filterData
        )
    }

    /**
     * No subscribeOn here, nor on getOffer or the decline calls, so these requests run on the
     * subscriber's scheduler.
     */
    override fun getFilterOptions(filterData: OfferFilterData): Single<FilterOptionsResponse> =
        employeeApi.fetchFilterOptions(filterData.mapOfferDataToFilterOptionsRequest())

    override fun declineOffer(
        offerId: String,
        declineOfferRequest: OfferDeclineInfo,
    ): Single<OfferDeclineInfo> =
        employeeApi.declineOffer(offerId, declineOfferRequest)

    override fun declineOfferWithoutReason(offerId: String): Single<OfferDeclineInfo> =
        employeeApi.declineOfferWithoutReason(offerId)

    override fun getMultipleOfferContracts(offerIds: List<String>): Single<MultipleOfferContractsResponse> {
        // The ids are joined into one string by TextHelper.joinWithSeparator and sent as a single
        // parameter, so all contracts come back in one response.
        return employeeApi.fetchMultipleOfferContracts(TextHelper.joinWithSeparator(offerIds))
            .subscribeOn(ioScheduler)
    }

    override fun getOffer(offerId: String): Single<Offer> =
        employeeApi.getOffer(offerId)

    override fun fetchHomeOffers(offset: Int?, max: Int?): Single<HomeOffersResponse> =
        employeeApi.fetchHomeOffers(offset, max)
            .subscribeOn(ioScheduler)

    override fun getPoolOffers(
        offset: Int?,
        max: Int?,
        filterData: OfferFilterData
    ): Single<PoolOfferGroupData> {
        return filterData.mapOfferDataToRequest(offset, max)
            .let { employeeApi.fetchFilteredPoolOfferGroups(it) }
            .subscribeOn(ioScheduler)
    }

    /**
     * The API result is wrapped only after the suspend call returns, so an exception from the call
     * reaches the caller instead of being held in a BaseResponse.
     */
    override suspend fun getSimilarOffers(offerId: String): BaseResponse<SimilarOffers> =
        BaseResponse(employeeApi.getSimilarOffers(offerId))

    override fun applyMultipleOfferContracts(
        offerIds: List<String>,
        jobType: JobType
    ): Single<ApplyMultipleOfferContractsResponse> =
        employeeApi.applyMultipleOfferContracts(ApplyOffersRequest(offerIds, jobType.key))
            .subscribeOn(ioScheduler)

    override fun getLockedJobs(): Single<LockedJobsResponse> =
        employeeApi.getLockedJobs()

    override fun getRecommendedJobs(): Single<RecommendedJobsResponse> =
        employeeApi.getRecommendedJobs()
}
