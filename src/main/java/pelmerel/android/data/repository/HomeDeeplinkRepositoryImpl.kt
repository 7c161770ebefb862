/*
 * Parses a home deeplink payload of "key=value" pairs joined by "&" into a job feed type and an
 * active job feed filter, then stores both through the feed and filter repositories. verifyPayload
 * records the feed type first. It then returns false without further work unless at least one
 * filter group was supplied: companies, categories, a full date range or a full location.
 * Otherwise it loads the filter options, keeps the company and category entries whose ids appear
 * in the payload, builds optional date and location filters with the helper methods, and saves the
 * combined filter for that feed type. The returned Single emits true once options load, even when
 * none are present, and false on any error.
 */
package pelmerel.android.data.repository

import io.reactivex.Single
import java.util.Date
import timber.log.Timber
import pelmerel.android.androidcommon.location.AddressResolver
import pelmerel.android.androidcommon.util.DateFormats
import pelmerel.android.androidcommon.util.isToday
import pelmerel.android.androidcommon.util.isYesterday
import pelmerel.android.data.domain.repository.FilterRepository
import pelmerel.android.data.domain.repository.OfferFeedRepository
import pelmerel.android.data.domain.repository.PayloadVerificationRepository
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.local.ActiveJobFeedFilter
import pelmerel.android.model.service.offerfilter.DateFilterType
import pelmerel.android.model.service.offerfilter.Filter

class HomeDeeplinkRepositoryImpl(
    private val offerFilterRepository: FilterRepository,
    private val offerFeedRepository: OfferFeedRepository,
    private val locationDataProvider: AddressResolver,
    private val features: FeatureFlagRepository,
) : PayloadVerificationRepository {

    /**
     * Query parameter keys recognised in the payload and the feed values mapped by
     * parseFeedSectionType; matching is exact and case-sensitive.
     */
    companion object {
        // query params names
        private const val FEED_QUERY_PARAM = "feed"
        private const val COMPANY_FILTER_QUERY_PARAM = "company"
        private const val CATEGORY_FILTER_QUERY_PARAM = "category"
        private const val START_DATE_FILTER_FROM_QUERY_PARAM = "startDateFrom"
        private const val START_DATE_FILTER_TO_QUERY_PARAM = "startDateTo"
        private const val LATITUDE_QUERY_PARAM = "latitude"
        private const val LONGITUDE_QUERY_PARAM = "longitude"
        private const val RADIUS_KM_QUERY_PARAM = "radius"
        // job feed filters query params values
        private const val LONG_TERM_FEED_TYPE = "long_term"
        private const val TRAINING_FEED_TYPE = "training"
        private const val SHORT_TERM_FEED_TYPE = "short_term"
        private const val EXCLUSIVE_FEED_TYPE = "exclusive"
    }

    override fun verifyPayload(payload: String?): Single<Boolean> {
        // A null or blank payload yields false without touching any repository.
        if (payload.isNullOrBlank()) return Single.just(false)

        // Defaults apply when the payload omits a key. A repeated scalar key keeps its last value,
        // while repeated company or category keys append their ids.
        var extractedJobFeedType = HomeJobFeedType.ALL
        val extractedCompanyFilterUUIDs = mutableListOf<String>()
        val extractedCategoryFilterKeys = mutableListOf<String>()
        var extractedStartDateFrom: String? = null
        var extractedStartDateTo: String? = null
        var extractedLatitude: String? = null
        var extractedLongitude: String? = null
        var extractedRadiusKm: String? = null

        val queryParamsPairs = payload.split("&")

        queryParamsPairs.forEach {
            // Pairs with no "=" or with more than one, such as "flag" or "a=b=c", are skipped,
            // while "company=" still splits into two items with an empty value.
            val queryParamPair = it.split("=")
            // queryParamPair should be 2 items, where first one is a key and the second one is a value
            if (queryParamPair.size != 2) return@forEach

            val paramKey = queryParamPair[0]
            // Values are used as they appear in the payload, with no percent-decoding.
            val paramValue = queryParamPair[1]

            when (paramKey) {
                FEED_QUERY_PARAM -> extractedJobFeedType = parseFeedSectionType(paramValue)
                COMPANY_FILTER_QUERY_PARAM -> extractedCompanyFilterUUIDs.addAll(splitIds(paramValue))
                CATEGORY_FILTER_QUERY_PARAM -> extractedCategoryFilterKeys.addAll(splitIds(paramValue))
                START_DATE_FILTER_FROM_QUERY_PARAM -> extractedStartDateFrom = paramValue
                START_DATE_FILTER_TO_QUERY_PARAM -> extractedStartDateTo = paramValue
                LATITUDE_QUERY_PARAM -> extractedLatitude = paramValue
                LONGITUDE_QUERY_PARAM -> extractedLongitude = paramValue
                RADIUS_KM_QUERY_PARAM -> extractedRadiusKm = paramValue
                else -> Timber.w("Home deeplink unknown type is received: $paramKey")
            }
        }

        // The feed type is stored before the filter check, so a payload holding only
        // "feed=training" still switches the feed even though the call emits false.
        offerFeedRepository.setHomeJobFeedType(extractedJobFeedType)

        // The Boolean and/or here evaluate every operand. The result is true only when there is no
        // company id, no category key, no complete date pair and no complete latitude, longitude
        // and radius triple. For example, a payload with only startDateFrom leaves the date pair
        // incomplete and is rejected.
        val areJobsFiltersInvalid = extractedCompanyFilterUUIDs.isEmpty() and
                extractedCategoryFilterKeys.isEmpty() and
                ((extractedStartDateFrom == null) or (extractedStartDateTo == null)) and
                ((extractedLatitude == null) or (extractedLongitude == null) or (extractedRadiusKm == null))

        if (areJobsFiltersInvalid) {
            return Single.just(false)
        }

        // An empty Optional skips storing any filter, but the Single still emits true.
        return offerFilterRepository.getFilterOptions().map { allFiltersOptional ->
            if (allFiltersOptional.isPresent) {
                val allFiltersOptions = allFiltersOptional.get()

                // Ids that match no known option are dropped, so these lists can end up empty even
                // when the payload named some ids.
                val extractedCompanyFilters = filterCompanies(extractedCompanyFilterUUIDs, allFiltersOptions.companies)
                val extractedCategoryFilters = filterCategories(extractedCategoryFilterKeys, allFiltersOptions.jobCategories)
                val extractedDateFilter = createDateFilter(extractedStartDateFrom, extractedStartDateTo)
                val extractedLocationFilter = createLocationFilter(extractedLatitude, extractedLongitude, extractedRadiusKm)

                val extractedFilters = ActiveJobFeedFilter(
                    companyFilters = extractedCompanyFilters,
                    categoryFilters = extractedCategoryFilters,
                    dateFilter = extractedDateFilter,
                    locationFilter = extractedLocationFilter
                )

                // Saves the combined filter against the same feed type that was set above.
                offerFilterRepository.setActiveFilter(extractedJobFeedType, extractedFilters)
            }

            true
        }.onErrorReturn {
            false
        }
    }

    /**
     * Unrecognised values log a warning and fall back to ALL, the same value used when no feed key
     * is present.
     */
    private fun parseFeedSectionType(feedSectionType: String) = when (feedSectionType) {
        LONG_TERM_FEED_TYPE -> HomeJobFeedType.LONG_TERM
        TRAINING_FEED_TYPE -> HomeJobFeedType.TRAINING
        SHORT_TERM_FEED_TYPE -> HomeJobFeedType.SHORT_TERM
        EXCLUSIVE_FEED_TYPE -> HomeJobFeedType.EXCLUSIVE_JOBS
        else -> {
            Timber.w("Home deeplink unknown feed section type is received: $feedSectionType")
            HomeJobFeedType.ALL
        }
    }

    fun filterCategories(categoryFilterKeys: MutableList<String>, allCategoryFilterOptions: List<Filter.CategoryFilter>?): List<Filter.CategoryFilter> {
        // An empty key list returns an empty list without reading the options.
        if (categoryFilterKeys.isEmpty()) return mutableListOf()
        return allCategoryFilterOptions!!.filter { categoryFilterKeys.contains(it.categoryKey) }
    }

    fun filterCompanies(companyFilterUUIDs: MutableList<String>, allCompanyFilterOptions: List<Filter.CompanyFilter>?): List<Filter.CompanyFilter> {
        if (companyFilterUUIDs.isEmpty()) return mutableListOf()
        // A null options list gives an empty result instead of failing.
        return allCompanyFilterOptions?.filter { companyFilterUUIDs.contains(it.uuid) } ?: mutableListOf()
    }

    fun createDateFilter(startDateString: String?, endDateString: String?): Filter.DateFilter? {
        var extractedFilterDateFrom: Date? = null
        var extractedFilterDateTo: Date? = null

        // Both bounds must be non-empty; a single bound yields no date filter.
        if (startDateString.isNullOrEmpty() || endDateString.isNullOrEmpty()) return null

        try {
            // Extract start and end dates from the deeplink
            extractedFilterDateFrom = DateFormats.isoDateFormat.parse(startDateString)
            extractedFilterDateTo = DateFormats.isoDateFormat.parse(endDateString)
            // If dates are null - there would not be possible to apply date filter
            if (extractedFilterDateFrom == null || extractedFilterDateTo == null) return null

            // The filter keeps the raw payload strings rather than reformatted dates; parsing only
            // validates them and picks the filter type.
            val extractedDateFilterFrom: String = startDateString
            val extractedDateFilterTo: String = endDateString

            // The type depends on which day both bounds fall on, and mixed days, such as a from
            // bound of today and a later to bound, give CUSTOM.
            val extractedDateFilterType = if (extractedFilterDateFrom.isToday() && extractedFilterDateTo.isToday()) {
                DateFilterType.TODAY
            } else if (extractedFilterDateFrom.isYesterday() && extractedFilterDateTo.isYesterday()) {
                DateFilterType.TOMORROW
            } else DateFilterType.CUSTOM

            // Create date filter
            return Filter.DateFilter(
                dateFilterType = extractedDateFilterType,
                startDate = extractedDateFilterFrom,
                endDate = extractedDateFilterTo
            )
        } catch (e: Exception) {
            // Parse failures are logged at info level and give no date filter, so the other
            // filters still apply.
            Timber.i("Error occurred during parsing home deeplink date filter: $e")
            return null
        }
    }

    /**
     * Ids are not trimmed, so "a, b" yields "a" and " b", and the second one only matches an
     * option id that starts with a space.
     */
    fun splitIds(filterIdString: String): List<String> = filterIdString.split(",")

    fun createLocationFilter(latitudeString: String?, longitudeString: String?, radiusString: String?): Filter.LocationFilter? {
        var locationFilter: Filter.LocationFilter? = null
        // All three values are needed; if any is missing, the filter stays null.
        if ((latitudeString != null) and (longitudeString != null) and (radiusString != null)) {
            try {
                val extractedLatitude = latitudeString!!.toFloat()
                val extractedLongitude = longitudeString!!.toFloat()
                // The radius must be a whole number, so "5.5" throws NumberFormatException, which
                // is caught below and leaves no location filter. Latitude and longitude accept
                // decimals as Float.
                val extractedRadiusKm = radiusString!!.toLong()

                // Resolves the coordinates to an admin area stored as the filter's city; this runs
                // inside the map of verifyPayload, and any exception here also drops the location
                // filter.
                val addressFromCoordinates = locationDataProvider.fetchAdminArea(extractedLatitude, extractedLongitude)

                locationFilter = Filter.LocationFilter(
                    latitude = extractedLatitude,
                    longitude = extractedLongitude,
                    radius = extractedRadiusKm,
                    city = addressFromCoordinates
                )
            } catch (e: Exception) {
                // The error is logged and swallowed, so verifyPayload still emits true with the
                // other filters.
                Timber.i("Error occurred during parsing home deeplink location filter: $e")
            }
        }
        return locationFilter
    }
}
