/*
 * Wraps a nullable list of loyalty badge entries under data.
 */
package pelmerel.android.service.servicebase.response

import pelmerel.android.model.service.LoyaltyBadgesData

data class LoyaltyBadges(
    val data: List<LoyaltyBadgesData>? = null,
)
