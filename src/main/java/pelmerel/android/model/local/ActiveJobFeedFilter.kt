/*
 * Holds the mutable filter selections for the active job feed and reports whether any filter is
 * set and how many are active.
 */
package pelmerel.android.model.local

import pelmerel.android.model.service.offerfilter.Filter

data class ActiveJobFeedFilter(
    var companyFilters: List<Filter.CompanyFilter>? = null,
    var categoryFilters: List<Filter.CategoryFilter>? = null,
    var dateFilter: Filter.DateFilter? = null,
    var locationFilter: Filter.LocationFilter? = null,
    var shouldSaveFilter: Boolean = false
) {
    val hasFilter: Boolean
        get() = (!companyFilters.isNullOrEmpty() ||
                !categoryFilters.isNullOrEmpty() ||
                dateFilter != null ||
                locationFilter != null)

    fun getNumberOfActiveFilters(): Int {
        // Each company or category entry counts once, and date and location count once each, so
        // two companies, one category and a date give 4; empty lists add nothing, so the count is
        // above zero exactly when hasFilter is true.
        var numberOfActiveFilters = if (dateFilter != null) 1 else 0
        companyFilters?.let { orderFilters ->
            if (orderFilters.isNotEmpty()) {
                numberOfActiveFilters += orderFilters.size
            }
        }
        categoryFilters?.let { orderFilters ->
            if (orderFilters.isNotEmpty()) {
                numberOfActiveFilters += orderFilters.size
            }
        }
        if (locationFilter != null) {
            numberOfActiveFilters += 1
        }
        return numberOfActiveFilters
    }
}
