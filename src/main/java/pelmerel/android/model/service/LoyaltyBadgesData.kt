/*
 * Holds one loyalty badge's text, progress, goal and level list, all nullable, plus a required
 * badge type.
 */
package pelmerel.android.model.service

import pelmerel.android.model.enums.BadgeType

data class LoyaltyBadgesData(
    val name: String?,
    val description: String?,
    val progress: Int?,
    val goal: Int?,
    val levels: List<Int>?,
    val achievedAt: String?,
    val type: BadgeType
)
