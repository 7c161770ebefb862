/*
 * Holds one page of offers with optional paging counts, a newest timestamp string and section
 * label, all defaulting to null.
 */
package pelmerel.android.service.servicebase.response

import pelmerel.android.model.service.Offer

data class RecommendedJobsResponse(
    val offset: Int? = null,
    val max: Int? = null,
    val total: Int? = null,
    val newestTimestamp: String? = null,
    val data: List<Offer>? = null,
    val section: String? = null,
)
