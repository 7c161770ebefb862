@file:JvmName("FilteredOfferRequestKt")

package pelmerel.android.service.servicebase.request

import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.local.OfferFilterData
import pelmerel.android.model.service.JobFilterCompanyUidData
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.NotificationSettingSearchData
import pelmerel.android.model.service.offerfilter.Filter
import pelmerel.android.service.servicebase.entities.mapLocationFilterToRequestLocation

/**
 *
 * Maps all filters added (companies, categories, location, time) into a [FilteredOfferRequest].
 * Pagination is done through the params [offset] & [max].
 *
 * @param offset pagination offset
 * @param max pagination limit
 *
 * @return [FilteredOfferRequest] holding the filters
 *
 */
fun OfferFilterData.mapOfferDataToRequest(offset: Int?, max: Int?) = FilteredOfferRequest(
    offset = offset,
    max = max,
    companies = this.companies,
    franchises = this.franchises,
    jobCategories = this.jobCategories,
    startDateFrom = this.startDateFrom,
    startDateTo = this.startDateTo,
    location = this.location.mapLocationFilterToRequestLocation(),
    dateQuickPickHint = this.dateQuickPickHint
)

/**
 *
 * Maps all filters added (companies, categories, time) into NotificationSettingSearchData.
 *
 * @param name name for this notification
 * @param groupId group id for this set of filters
 * @param companies list of companies
 * @param jobFeedType job type of the notification
 *
 * @return [NotificationSettingSearchData] holding the filters
 *
 */
fun OfferFilterData.mapOfferDataToNotificationSettingsRequest(
    name: String,
    groupId: String,
    companies: List<Filter.CompanyFilter>,
    jobFeedType: JobType
) = NotificationSettingSearchData(
    null,
    companies = companies.toJobFilterCompanyUidData(),
    franchises = this.franchises,
    jobCategories = this.jobCategories,
    startDateFrom = this.startDateFrom,
    startDateTo = this.startDateTo,
    groupId = groupId,
    name = name,
    jobType = jobFeedType
)

/**
 * withCompanyName defaults to true. When false, only the uid is kept and name is null. The output
 * keeps input order and size, and an empty list gives an empty list.
 */
fun List<Filter.CompanyFilter>.toJobFilterCompanyUidData(withCompanyName: Boolean = true): List<JobFilterCompanyUidData> {
    // Each company's uuid becomes the uid, one entry per filter.
    return this.map { company ->
        JobFilterCompanyUidData(
            uuid = company.uuid,
            companyName = if (withCompanyName)
                company.companyName
            else
                null
        )
    }
}

/**
 * SHORT_TERM and EXCLUSIVE_JOBS both map to REGULAR_SHORT_TERM. Any other feed type gives null, so
 * the result is JobType? and callers must handle a missing type.
 */
fun HomeJobFeedType.toJobType() = when (this) {
    HomeJobFeedType.SHORT_TERM,
    HomeJobFeedType.EXCLUSIVE_JOBS -> JobType.REGULAR_SHORT_TERM
    HomeJobFeedType.LONG_TERM -> JobType.LONG_TERM_TENDER
    HomeJobFeedType.TRAINING -> JobType.TRAINING
    else -> null
}
