/*
 * Pairs an optional list of offers with an optional Meta, both defaulting to null.
 */
package pelmerel.android.service.servicebase.response

import pelmerel.android.model.service.Offer
import pelmerel.android.service.servicebase.entities.Meta

data class SampleJobFeedResponse(
    val data: List<Offer>? = null,
    val meta: Meta? = null
)
