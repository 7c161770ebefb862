/*
 * Holds the Mavericks state of a filter screen: async results for loading all and active filter
 * options, applying, resetting and saving a search, the lists shown, the user's selections per
 * filter type, and per-section collapse flags. Helper methods build lookup maps from the filtered
 * lists and use selections and the offer count to decide whether filters count as active.
 */
package pelmerel.android.feature.offerfilter.filters

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import java.util.Optional
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.service.NotificationSettingSearchData
import pelmerel.android.model.service.offerfilter.Filter.CategoryFilter
import pelmerel.android.model.service.offerfilter.Filter.CompanyFilter
import pelmerel.android.model.service.offerfilter.Filter.DateFilter
import pelmerel.android.model.service.offerfilter.Filter.LocationFilter
import pelmerel.android.model.service.offerfilter.FilterOptions

/**
 * Every field has a default except jobFeedType, which must be passed at construction.
 */
data class FiltersViewState(
    val allFiltersAsync: Async<Optional<FilterOptions>> = Uninitialized,
    val activeFiltersAsync: Async<Optional<FilterOptions>> = Uninitialized,
    val applyFiltersAsync: Async<Boolean> = Uninitialized,
    val resetFiltersAsync: Async<Boolean> = Uninitialized,

    val jobFeedType: HomeJobFeedType,

    val allCompaniesToShow: List<CompanyFilter>? = null,
    val allJobCategoriesToShow: List<CategoryFilter>? = null,
    val currentFilteredCompaniesToShow: List<CompanyFilter>? = null,
    val currentFilteredJobCategoriesToShow: List<CategoryFilter>? = null,

    val selectedCompanySet: Set<CompanyFilter> = emptySet(),
    val selectedCategorySet: Set<CategoryFilter> = emptySet(),
    val selectedDate: DateFilter? = null,
    val selectedLocationFilter: LocationFilter? = null,

    val hasAlreadyActiveFilter: Boolean = false,
    val numberOfActiveOffers: Int? = null,
    val showLocationFilterSection: Boolean = false,

    val isSavedSearchEnabled: Boolean = false,
    val saveSearchRequestsAsync: Async<Optional<NotificationSettingSearchData>> = Uninitialized,

    val dateCollapsed: Boolean = true,
    val companiesCollapsed: Boolean = true,
    val locationCollapsed: Boolean = true,
    val categoriesCollapsed: Boolean = true
) : MavericksState {

    // Missing keys are mapped to an empty string
    fun categoryFiltersByKey(): Map<String, CategoryFilter> =
        currentFilteredJobCategoriesToShow?.associateBy { it.categoryKey ?: "" } ?: emptyMap()

    /**
     * A null uuid becomes an empty-string key, so several such companies collapse into one entry,
     * and associateBy keeps the last in list order.
     */
    fun companyFiltersByUuid(): Map<String, CompanyFilter> =
        currentFilteredCompaniesToShow?.associateBy { it.uuid ?: "" } ?: emptyMap()

    fun hasSelectedLocation(): Boolean {
        return selectedLocationFilter != null
    }

    fun hasActiveFilters(): Boolean {
        // Filters count as active only if something is selected or already active and the offer
        // count is unknown or non-zero. For example, one selected company with
        // numberOfActiveOffers 0 gives false.
        return (hasAlreadyActiveFilter ||
            selectedCompanySet.isNotEmpty() ||
            selectedCategorySet.isNotEmpty() ||
            selectedDate != null ||
            selectedLocationFilter != null) &&
            (numberOfActiveOffers == null || numberOfActiveOffers != 0)
    }

    fun shouldShowNoOffers(): Boolean {
        // The second branch holds only when the count is exactly 0, so a count of 0 always returns
        // true. Otherwise the result equals hasActiveFilters.
        return hasActiveFilters() || (!hasActiveFilters() && numberOfActiveOffers != null && numberOfActiveOffers == 0)
    }
}
