/*
 * Keeps, in one app-wide instance, the active job-feed filter for each HomeJobFeedType, plus one
 * location filter and one search query shared across feeds. addFilter and removeFilter rebuild the
 * feed's ActiveJobFeedFilter from the given Filter subtype and pass it to putFilter. putFilter
 * stores the filter only when its hasFilter is true and otherwise drops the entry, so an emptied
 * filter leaves the map. updateFilter writes unconditionally and skips that check. All state is
 * plain mutable fields with no synchronization.
 */
package pelmerel.android.data.source.local

import javax.inject.Singleton
import javax.inject.Inject
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.local.ActiveJobFeedFilter
import pelmerel.android.model.service.offerfilter.Filter

@Singleton
class JobFeedFilterStore @Inject constructor() {

    private var searchQuery: String? = null
    private var locationFilter: Filter.LocationFilter? = null
    /**
     * Holds at most one ActiveJobFeedFilter per feed type; a missing key means the feed has no
     * active filter, which is what hasFilter reports.
     */
    private val filtersByType: MutableMap<HomeJobFeedType, ActiveJobFeedFilter> = mutableMapOf()

    fun getFilter(jobFeedType: HomeJobFeedType): ActiveJobFeedFilter? = filtersByType[jobFeedType]

    fun setLocationFilter(filter: Filter.LocationFilter) {
        locationFilter = filter
    }

    fun getLocationFilter(): Filter.LocationFilter? = locationFilter

    fun hasFilter(jobFeedType: HomeJobFeedType): Boolean = filtersByType[jobFeedType] != null

    /**
     * Clears the per-feed filters and the search query but leaves the shared locationFilter in
     * place.
     */
    fun resetAll() {
        clearFilters()
        clearSearchQuery()
    }

    fun updateFilter(filter: ActiveJobFeedFilter, jobFeedType: HomeJobFeedType) {
        filtersByType[jobFeedType] = filter
    }

    fun putFilter(jobFeedType: HomeJobFeedType, filter: ActiveJobFeedFilter) {
        // Comparing with true means a false or null hasFilter removes the feed's entry instead of
        // storing it.
        if (filter.hasFilter == true) {
            filtersByType[jobFeedType] = filter
        } else {
            filtersByType.remove(jobFeedType)
        }
    }

    fun addFilter(jobFeedType: HomeJobFeedType, filter: Filter) {

        val existing: ActiveJobFeedFilter? = filtersByType[jobFeedType]

        val updated: ActiveJobFeedFilter = when (filter) {
            is Filter.DateFilter -> {
                // Date and location filters hold a single value, so a new one replaces the
                // existing one rather than accumulating.
                existing?.copy(dateFilter = filter) ?: ActiveJobFeedFilter(dateFilter = filter)
            }

            is Filter.CategoryFilter -> {
                if (existing == null) {
                    ActiveJobFeedFilter(categoryFilters = listOf(filter))
                } else {
                    // Category filters accumulate: the existing list, or an empty one, is copied
                    // and appended to, so adding the same category twice keeps both entries.
                    val categories: MutableList<Filter.CategoryFilter> =
                        existing.categoryFilters.orEmpty().toMutableList()
                    categories.add(filter)
                    existing.copy(categoryFilters = categories)
                }
            }

            is Filter.CompanyFilter -> {
                if (existing == null) {
                    ActiveJobFeedFilter(companyFilters = listOf(filter))
                } else {
                    val companies = existing.companyFilters.orEmpty().toMutableList()
                    companies.add(filter)
                    existing.copy(companyFilters = companies)
                }
            }

            is Filter.LocationFilter -> {
                existing?.copy(locationFilter = filter) ?: ActiveJobFeedFilter(locationFilter = filter)
            }
        }

        putFilter(jobFeedType, updated)
    }

    fun removeFilter(jobFeedType: HomeJobFeedType, filter: Filter) {
        val existing = filtersByType[jobFeedType]

        val updated: ActiveJobFeedFilter = when (filter) {
            is Filter.DateFilter -> {
                // With no existing filter, a fresh one is built and handed to putFilter, which
                // stores it only if its hasFilter is true.
                existing?.copy(dateFilter = null) ?: ActiveJobFeedFilter(dateFilter = null)
            }

            is Filter.CategoryFilter -> {
                if (existing == null) {
                    ActiveJobFeedFilter(categoryFilters = null)
                } else {
                    val list = existing.categoryFilters.orEmpty().toMutableList()
                    // MutableList.remove drops only the first element equal to filter, so it
                    // relies on Filter equality, and a duplicated entry leaves one copy behind.
                    list.remove(filter)
                    existing.copy(categoryFilters = list)
                }
            }

            is Filter.CompanyFilter -> {
                if (existing == null) {
                    ActiveJobFeedFilter(companyFilters = null)
                } else {
                    val list = existing.companyFilters.orEmpty().toMutableList()
                    list.remove(filter)
                    existing.copy(companyFilters = list)
                }
            }

            is Filter.LocationFilter -> {
                existing?.copy(locationFilter = null) ?: ActiveJobFeedFilter(locationFilter = null)
            }
        }

        putFilter(jobFeedType, updated)
    }

    fun clearFilters() {
        filtersByType.clear()
    }

    fun clearLocation() {
        locationFilter = null
    }

    fun getSearchQuery(): String? = searchQuery

    fun clearSearchQuery() {
        searchQuery = null
    }

    fun clearFilterFor(jobFeedType: HomeJobFeedType) {
        filtersByType.remove(jobFeedType)
    }

    fun clearLocationFilterFor(jobFeedType: HomeJobFeedType) {
        val filter = filtersByType[jobFeedType]
        if (filter != null) {
            // The stored object is changed in place, then putFilter rechecks hasFilter and may
            // remove the entry.
            filter.locationFilter = null
            putFilter(jobFeedType, filter)
        }
        // Also clears the shared location filter, not just this feed's copy.
        clearLocation()
    }
}
