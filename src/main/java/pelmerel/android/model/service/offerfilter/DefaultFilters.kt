/*
 * Pairs optional company and category filter lists, both nullable and defaulting to null.
 */
package pelmerel.android.model.service.offerfilter

data class DefaultFilters(
    val companies: List<Filter.CompanyFilter>? = null,
    val jobCategories: List<Filter.CategoryFilter>? = null
)
