/*
 * Offers list with offset, max, total and newest-timestamp fields, each nullable and null by
 * default.
 */
package pelmerel.android.service.servicebase.response

import pelmerel.android.model.service.Offer

data class LockedJobsResponse(
    val offset: Int? = null,
    val max: Int? = null,
    val total: Int? = null,
    val newestTimestamp: String? = null,
    val offers: List<Offer>? = null,
)
