/*
 * Holds filter criteria in which every field defaults to null, so callers set only the filters
 * they use; the start dates stay as strings.
 */
package pelmerel.android.service.servicebase.request

import pelmerel.android.service.servicebase.entities.FilterOfferRequestLocation

data class FilterOptionsRequest(
    val companies: List<String>? = null,
    val franchises: List<String>? = null,
    val jobCategories: List<String>? = null,
    val startDateFrom: String? = null,
    val startDateTo: String? = null,
    val section: String? = null,
    val location: FilterOfferRequestLocation? = null,
)
