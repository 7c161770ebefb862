/*
 * Holds progress toward a bonus goal, with the amount to pay as text, and derives whether the
 * bonus is reachable.
 */
package pelmerel.android.model.service

import pelmerel.android.model.enums.CampaignType

data class LoyaltyBonusData(
    val type: CampaignType? = null,
    val progress: Int,
    val goal: Int,
    val valueToPay: String
) {
    val canGetBonus: Boolean
        get() = progress >= goal

    /**
     * Goal minus progress, so it goes negative once progress passes the goal, e.g. goal 5,
     * progress 7 gives -2.
     */
    val remainingDaysToBonus: Int
        get() = goal - progress

    companion object {
        const val CHRISTMAS_CAMPAIGN_MAX_GOAL = 50
    }
}
