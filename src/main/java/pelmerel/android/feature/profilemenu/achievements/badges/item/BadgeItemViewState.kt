/*
 * Display state for one badge, mostly resource ids where 0 means none; a default achievedAt is an
 * empty string rather than null.
 */
package pelmerel.android.feature.profilemenu.achievements.badges.item

import pelmerel.android.model.enums.BadgeType

data class BadgeItemViewState(
    val title: Int = 0,
    val icon: Int = 0,
    val backgroundDialog: Int = 0,
    val descriptionDialog: Int = 0,
    val badgeItemText: Int = 0,
    val progress: Int = 0,
    val achievedAt:String? = "",
    val badgeType :BadgeType? = null
)
