/*
 * Manages job feed filters. It reads and writes per-feed-type filters in a local store, turns the
 * active filter into OfferFilterData for offer requests, and fetches filter options from the offer
 * repository wrapped in Optional. Preselected default filters come from the options response and
 * are offered once per instance, guarded by a flag. Feature flags gate the location filter and,
 * together with the loyalty notification setting, the saved-search result.
 */
package pelmerel.android.data.repository

import io.reactivex.Single
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import pelmerel.android.data.domain.repository.FilterRepository
import pelmerel.android.data.domain.repository.OfferRepository
import pelmerel.android.data.source.LoyaltyNotificationRepository
import pelmerel.android.data.source.local.JobFeedFilterStore
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.local.LocalFeatureFlag
import pelmerel.android.model.enums.CompanyFilterType
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.local.ActiveJobFeedFilter
import pelmerel.android.model.local.OfferFilterData
import pelmerel.android.model.service.offerfilter.DateFilterType
import pelmerel.android.model.service.offerfilter.Filter
import pelmerel.android.model.service.offerfilter.FilterOptions
import pelmerel.android.service.servicebase.request.NotificationSettingResponse
import pelmerel.android.service.servicebase.response.FilterOptionsResponse

class OfferFilterRepositoryImpl(
    private val features: FeatureFlagRepository,
    private val offerRepository: OfferRepository,
    private val offerFilterLocalDataSource: JobFeedFilterStore,
    private val loyaltyDataSource: LoyaltyNotificationRepository
) : FilterRepository {

    // Preselected filters are only offered on the first load.
    private var initialFilterPending: Boolean = true

    /**
     * Hands out a copy() of the stored filter instead of the stored instance, so callers edit the
     * copy and must write it back through saveActiveFilter or setActiveFilter.
     */
    override fun getActiveFilter(jobFeedType: HomeJobFeedType): ActiveJobFeedFilter? {
        return offerFilterLocalDataSource.getFilter(jobFeedType)?.copy()
    }

    override fun saveActiveFilter(filterToUpdate: ActiveJobFeedFilter, jobFeedType: HomeJobFeedType) =
        offerFilterLocalDataSource.updateFilter(filterToUpdate, jobFeedType)

    /**
     * The flag is cleared when this method is called, not when the Single is subscribed. A second
     * call therefore errors even if the first fetch failed or was never subscribed.
     */
    override fun loadActiveFilter(offerSection: OfferSection): Single<ActiveJobFeedFilter> =
        if (initialFilterPending) {
            initialFilterPending = false
            getFilterOptionsForSection(offerSection).map { preselectedFilters ->
                preselectedFilters.toPreselectedFilter()
            }
        } else {
            Single.error(Exception("No preselected filters"))
        }

    /**
     * Builds a filter from the response's default companies and job categories. An empty Optional
     * or null defaultFilters reaches error(), and map turns its IllegalStateException into the
     * Single's error.
     */
    private fun Optional<FilterOptions>.toPreselectedFilter(): ActiveJobFeedFilter {
        return this
            .getOrNull()
            ?.defaultFilters
            ?.let { defaultFilters ->
                ActiveJobFeedFilter(
                    companyFilters = defaultFilters.companies,
                    categoryFilters = defaultFilters.jobCategories
                )
            } ?: error(Exception("No preselected filters"))
    }

    override fun setActiveFilter(jobFeedType: HomeJobFeedType, filterToApply: ActiveJobFeedFilter) =
        offerFilterLocalDataSource.putFilter(jobFeedType, filterToApply)

    /**
     * Stores the filter synchronously at call time; the returned Single only emits true and does
     * no further work.
     */
    override fun applyFilter(jobFeedType: HomeJobFeedType, filterToApply: ActiveJobFeedFilter): Single<Boolean> {
        setActiveFilter(jobFeedType, filterToApply)
        return Single.just(true)
    }

    override fun getFilterOptions(): Single<Optional<FilterOptions>> = getFilterOptionsForSection(null)

    override fun getFilterOptionsForSection(offerSection: OfferSection?): Single<Optional<FilterOptions>> =
        fetchFilterOptions(OfferFilterData(offerSection = offerSection))

    override fun saveFilter(jobFeedType: HomeJobFeedType, filter: Filter) =
        offerFilterLocalDataSource.removeFilter(jobFeedType, filter)

    override fun clearFilters() {
        offerFilterLocalDataSource.resetAll()
    }

    override fun isFilterEnabled(jobFeedType: HomeJobFeedType): Boolean = offerFilterLocalDataSource.hasFilter(jobFeedType)

    /**
     * At call time, clears both the stored filter and the location filter for the feed type, then
     * emits true.
     */
    override fun isFilterSynced(jobFeedType: HomeJobFeedType): Single<Boolean> {
        offerFilterLocalDataSource.clearFilterFor(jobFeedType)
        offerFilterLocalDataSource.clearLocationFilterFor(jobFeedType)
        return Single.just(true)
    }

    override fun isFilterApplied(jobFeedType: HomeJobFeedType): Single<Boolean> {
        offerFilterLocalDataSource.clearLocationFilterFor(jobFeedType)
        return Single.just(true)
    }

    override fun setFilter(jobFeedType: HomeJobFeedType, filter: Filter) = offerFilterLocalDataSource.addFilter(jobFeedType, filter)

    /**
     * Company entries are split by CompanyFilterType via getCompanyFilterValues, and categories
     * map to their keys, with a null key becoming an empty string. Start and end dates and the
     * location are copied from the active filter. With no stored filter, all lists are empty and
     * the other fields are null.
     */
    override fun getOfferFilterData(jobFeedType: HomeJobFeedType): OfferFilterData {
        val activeFilter = getActiveFilter(jobFeedType)
        val companyFilters = activeFilter?.companyFilters.orEmpty()
        val categoryFilters = activeFilter?.categoryFilters.orEmpty()

        // For example, companies [(FRANCHISE, "f1"), (COMPANY, "c1"), (FRANCHISE, "")] give
        // companyFilter ["f1"] and franchiseFilter ["c1"]; the entry with an empty uuid is
        // dropped.
        val companyFilter = getCompanyFilterValues(companyFilters, CompanyFilterType.FRANCHISE)
        val franchiseFilter = getCompanyFilterValues(companyFilters, CompanyFilterType.COMPANY)
        val categoryFilter = categoryFilters.map { it.categoryKey.orEmpty() }

        // Only the relative date types are sent by name; other types rely on start and end dates.
        val dateFilterType = activeFilter?.dateFilter?.dateFilterType
        // For example, TODAY yields "TODAY" as dateQuickPickHint, while any other type or a
        // missing date filter yields null.
        val offerFilterDateType = if (dateFilterType == DateFilterType.TOMORROW || dateFilterType == DateFilterType.TODAY) {
            dateFilterType.name
        } else {
            null
        }
        return OfferFilterData(
            companies = franchiseFilter,
            franchises = companyFilter,
            jobCategories = categoryFilter,
            startDateFrom = activeFilter?.dateFilter?.startDate,
            startDateTo = activeFilter?.dateFilter?.endDate,
            location = activeFilter?.locationFilter,
            dateQuickPickHint = offerFilterDateType
        )
    }

    /**
     * A null data field in the response becomes an empty Optional rather than an error.
     */
    override fun fetchFilterOptions(filterData: OfferFilterData): Single<Optional<FilterOptions>> =
        offerRepository.getFilterOptions(filterData).map(::toOptionalFilterOptions)

    /**
     * Keeps only entries of the given type that have a non-empty uuid, in their original list
     * order.
     */
    override fun getCompanyFilterValues(companyFilters: List<Filter.CompanyFilter>, companyFilterType: CompanyFilterType): List<String> =
        companyFilters.filter { it.type == companyFilterType && !it.uuid.isNullOrEmpty() }
            .map { it.uuid ?: "" }

    override fun updateLocationFilter(locationFilter: Filter.LocationFilter): Single<Boolean> {
        offerFilterLocalDataSource.setLocationFilter(locationFilter)
        return Single.just(true)
    }

    /**
     * blockingGet blocks the calling thread until the flag Single emits, and rethrows if that
     * Single fails.
     */
    override fun isFilterActive(): Boolean = features.isEnabled(LocalFeatureFlag.SHOW_LOCATION_FILTER).blockingGet()

    override fun getLocationFilter(): Filter.LocationFilter? = offerFilterLocalDataSource.getLocationFilter()

    override fun resetAllFilters() {
        offerFilterLocalDataSource.clearLocation()
    }

    override fun getSelectedFilterId(): String? = offerFilterLocalDataSource.getSearchQuery()

    /**
     * Emits true only when SHOW_SAVED_SEARCH is enabled and the notification setting came back
     * with a non-null enabled value. Only the presence of that value matters, not whether it is
     * true or false.
     */
    override fun observeFiltersApplied(): Single<Boolean> =
        features
            .isEnabled(LocalFeatureFlag.SHOW_SAVED_SEARCH)
            .zipWith(fetchSavedSearchSetting()) { enabled, isOnboardingShown ->
                combineSavedSearchEnabled(enabled, isOnboardingShown)
            }

    private fun combineSavedSearchEnabled(isEnabledByFt: Boolean, isOnboardingShown: Optional<Boolean>): Boolean =
        isEnabledByFt && isOnboardingShown.isPresent

    /**
     * Failures from the loyalty source become an empty Optional, so the zip in
     * observeFiltersApplied yields false instead of an error.
     */
    fun fetchSavedSearchSetting(): Single<Optional<Boolean>> =
        loyaltyDataSource
            .fetchNotificationSetting()
            .map(::toOptionalEnabled)
            .onErrorReturn(::emptyOptional)

    private fun emptyOptional(it: Throwable) = Optional.empty<Boolean>()

    private fun toOptionalEnabled(setting: NotificationSettingResponse) =
        Optional.ofNullable(setting.data?.enabled)

    private fun toOptionalFilterOptions(response: FilterOptionsResponse) =
        Optional.ofNullable(response.data)
}
