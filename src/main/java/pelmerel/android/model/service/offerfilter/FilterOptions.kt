/*
 * Bundles company and category choices, default filters and an optional count, all nullable.
 */
package pelmerel.android.model.service.offerfilter

data class FilterOptions(
    val companies: List<Filter.CompanyFilter>? = null,
    val jobCategories: List<Filter.CategoryFilter>? = null,
    val defaultFilters: DefaultFilters? = null,
    val count: Int? = null
)
