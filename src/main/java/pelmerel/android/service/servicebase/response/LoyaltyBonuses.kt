/*
 * Wraps a nullable list of loyalty bonus entries under data.
 */
package pelmerel.android.service.servicebase.response

import pelmerel.android.model.service.LoyaltyBonusData

data class LoyaltyBonuses(
    val data: List<LoyaltyBonusData>? = null,
)
