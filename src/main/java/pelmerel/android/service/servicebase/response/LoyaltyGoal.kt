/*
 * Wraps a single nullable talent goals value under data, not a list.
 */
package pelmerel.android.service.servicebase.response

import pelmerel.android.model.service.LoyaltyTalentGoals

data class LoyaltyGoal(
    val data: LoyaltyTalentGoals? = null,
)
