/*
 * Wraps optional filter options under data; null when none are passed.
 */
package pelmerel.android.service.servicebase.response

import pelmerel.android.model.service.offerfilter.FilterOptions

data class FilterOptionsResponse(
    val data: FilterOptions? = null,
)
