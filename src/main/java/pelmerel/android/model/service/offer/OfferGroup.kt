/*
 * Summarises a group of offers: display name, offer count, earning range as text, and optional
 * bulk application details.
 */
package pelmerel.android.model.service.offer

import pelmerel.android.model.service.offer.pool.BulkApplicationDetails

data class OfferGroup(
    val groupId: String? = null,
    val displayName: String,
    val totalOffers: Int,
    val minEarning: String,
    val maxEarning: String,
    val bulkApplicationDetails: BulkApplicationDetails? = null
)
