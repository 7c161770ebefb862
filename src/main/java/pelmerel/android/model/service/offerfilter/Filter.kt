/*
 * Models offer filters as a sealed hierarchy, so a when over Filter can cover its four variants
 * without an else branch. Only the location variant has required fields.
 */
package pelmerel.android.model.service.offerfilter

import pelmerel.android.model.enums.CompanyFilterType

sealed class Filter {

    data class CompanyFilter(
        val type: CompanyFilterType? = null,
        val uuid: String? = null,
        val companyName: String? = null
    ) : Filter()

    data class CategoryFilter(
        val categoryKey: String? = null,
        val displayName: String? = null
    ) : Filter()

    data class DateFilter(
        val dateFilterType: DateFilterType? = null,
        val startDate: String? = null,
        val endDate: String? = null
    ) : Filter()

    /**
     * radiusInKm uses Long division, which truncates: a radius of 2500 gives 2, and any radius
     * under 1000 gives 0.
     */
    data class LocationFilter(
        val latitude: Float,
        val longitude: Float,
        val radius: Long,
        val city: String? = null
    ) : Filter() {
        // Radius is stored in metres
        val radiusInKm: Int
            get() = (radius / 1000).toInt()
    }
}
