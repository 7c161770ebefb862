/*
 * Events the filter screen sends through the controller's callback: company, category and date
 * changes carry the chosen filter, while clearing and applying carry nothing.
 */
package pelmerel.android.feature.offerfilter.filters

import pelmerel.android.model.service.offerfilter.Filter

sealed class FilterEvent {
    data class CompanySelectionChanged(val companyFilter: Filter.CompanyFilter) : FilterEvent()
    data class CategorySelectionChanged(val categorySelected: Filter.CategoryFilter) : FilterEvent()
    data class PickDateSelected(val dateFilter: Filter.DateFilter) : FilterEvent()
    object ClearFilters : FilterEvent()
    object ApplyFilters : FilterEvent()

    /**
     * Location events are grouped so a handler can match all four permission and enablement
     * changes in one branch.
     */
    sealed class LocationEvent : FilterEvent() {
        object LocationPermissionGranted : LocationEvent()
        object LocationDisabled : LocationEvent()
        object LocationPermissionDenied : LocationEvent()
        object LocationEnabled : LocationEvent()
    }
}
