package pelmerel.android.data.domain.repository

import io.reactivex.Single
import java.util.Optional
import pelmerel.android.model.enums.CompanyFilterType
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.local.ActiveJobFeedFilter
import pelmerel.android.model.local.OfferFilterData
import pelmerel.android.model.service.offerfilter.Filter
import pelmerel.android.model.service.offerfilter.FilterOptions

/**
 * Domain-layer interface for job filter management.
 * 
 * Responsible for:
 * - Storing and retrieving filter preferences
 * - Applying filters
 * - Managing the location filter
 * - Providing filter options
 */
interface FilterRepository {

    // ==================== Filter State Management ====================
    
    /**
     * Retrieves the active filter for a job feed type.
     * 
     * @return ActiveJobFeedFilter containing the active filter criteria
     */
    fun getActiveFilter(jobFeedType: HomeJobFeedType): ActiveJobFeedFilter?
    
    /**
     * Observes filter application state.
     * 
     * @return emits filter application state
     */
    fun observeFiltersApplied(): Single<Boolean>

    /**
     * Saves the active filter configuration.
     * 
     * @param jobFilter filter configuration to save
     */
    fun saveActiveFilter(jobFilter: ActiveJobFeedFilter, homeJobFeedType: HomeJobFeedType)
    
    /**
     * Checks if any filter is currently active.
     * 
     * @return true if filters are applied, false otherwise
     */
    fun isFilterActive(): Boolean
    
    /**
     * Extracts values from company filters.
     * 
     * @param companyFilters list of company filter objects
     * @param companyFilterType type of company filter
     * @return list of values
     */
    fun getCompanyFilterValues(companyFilters: List<Filter.CompanyFilter>, companyFilterType: CompanyFilterType): List<String>

    /**
     * Loads the active filter for a specific offer section.
     * 
     * @param offerSection offer section for which to load filter
     * @return the section's filter
     */
    fun loadActiveFilter(offerSection: OfferSection): Single<ActiveJobFeedFilter>


    /**
     * Saves a filter configuration for a job feed type.
     *
     * @param jobFeedType type of job feed
     * @param filter Filter configuration to be stored.
     * @see Filter
     * @see HomeJobFeedType
     */
    fun saveFilter(jobFeedType: HomeJobFeedType, filter: Filter)

    /**
     * Returns the location filter.
     *
     * @return [Filter.LocationFilter] instance
     * @see Filter.LocationFilter
     */
    fun getLocationFilter(): Filter.LocationFilter?

    /**
     * Provides allowed filter options.
     * @return the FilterOptions
     * @see FilterOptions
     */
    fun getFilterOptions(): Single<Optional<FilterOptions>>

    /**
     * Checks whether the specified job feed is filtered.
     *
     * @return true if the job feed is filtered
     */
    fun isFilterApplied(jobFeedType: HomeJobFeedType): Single<Boolean>

    /**
     * Retrieves the selected filter ID.
     *
     * @return id of the selected filter
     */
    fun getSelectedFilterId(): String?

    /**
     * Gets filter options for a specific offer section.
     * @param offerSection section for which to fetch filter options
     * @return FilterOptions specific to that section
     */
    fun getFilterOptionsForSection(offerSection: OfferSection?): Single<Optional<FilterOptions>>

    /**
     * Retrieves the filter data for a job feed type.
     *
     * @return the [OfferFilterData]
     *
     * @see OfferFilterData
     */
    fun getOfferFilterData(jobFeedType: HomeJobFeedType): OfferFilterData

    /**
     * Fetches filter options.
     * @param filterData filter data to use for fetching options
     * @return the FilterOptions
     */
    fun fetchFilterOptions(filterData: OfferFilterData): Single<Optional<FilterOptions>>

    /**
     * Clears filters.
     */
    fun clearFilters()

    /**
     * Returns a plain Boolean, so the answer is given at once. isFilterApplied and isFilterSynced
     * return a w for the same job feed type.
     */
    fun isFilterEnabled(jobFeedType: HomeJobFeedType): Boolean

    /**
     * Emits whether the filter for this job feed type is synced. Because the result is a w,
     * callers must subscribe to get the value.
     */
    fun isFilterSynced(jobFeedType: HomeJobFeedType): Single<Boolean>

    // -------------------- Filter retrieval & persistence --------------------

    /**
     * Sets the filter for the given job feed type.
     *
     * @param homeJobFeedType type of job feed
     * @see Filter
     * @see HomeJobFeedType
     */
    fun setFilter(homeJobFeedType: HomeJobFeedType, filter: Filter)

    /**
     * Sets the active filter.
     * @param homeJobFeedType type of job feed
     * @param filter Filter configuration to be stored.
     */
    fun setActiveFilter(homeJobFeedType: HomeJobFeedType, filter: ActiveJobFeedFilter)

    /**
     * Resets all filters.
     */
    fun resetAllFilters()

    /**
     * Applies a filter to the given job feed type.
     *
     * @param jobFeedType type of job feed
     * @param filterToApply filter to apply
     * @return emits true if the filter was successfully applied
     */
    fun applyFilter(jobFeedType: HomeJobFeedType, filterToApply: ActiveJobFeedFilter): Single<Boolean>

    /**
     * Updates the location filter.
     *
     * @param locationFilter new location filter
     * @return emits true if the update was successful
     */
    fun updateLocationFilter(locationFilter: Filter.LocationFilter): Single<Boolean>
}
