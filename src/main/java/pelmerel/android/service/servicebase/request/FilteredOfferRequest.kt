/*
 * Holds pagination values and optional filter criteria, such as companies, categories, date range
 * and location, together as one filtered offer query.
 */
package pelmerel.android.service.servicebase.request

import pelmerel.android.service.servicebase.entities.FilterOfferRequestLocation

/**
 * Only offset and max have no defaults, so callers must pass both, though either may be null.
 */
data class FilteredOfferRequest(
    val offset: Int?,
    val max: Int?,
    val companies: List<String>? = null,
    val franchises: List<String>? = null,
    val jobCategories: List<String>? = null,
    val startDateFrom: String? = null,
    val startDateTo: String? = null,
    val location: FilterOfferRequestLocation? = null,
    val dateQuickPickHint: String? = null,
)
