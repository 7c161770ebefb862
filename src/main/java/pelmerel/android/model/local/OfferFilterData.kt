/*
 * Immutable set of offer filter criteria in which every field defaults to null, with the start
 * date range kept as two strings and the location using the shared filter type.
 */
package pelmerel.android.model.local

import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.offerfilter.Filter

data class OfferFilterData(
    val companies: List<String>? = null,
    val franchises: List<String>? = null,
    val jobCategories: List<String>? = null,
    val startDateFrom: String? = null,
    val startDateTo: String? = null,
    val offerSection: OfferSection? = null,
    val location: Filter.LocationFilter? = null,
    val dateQuickPickHint: String? = null
)
