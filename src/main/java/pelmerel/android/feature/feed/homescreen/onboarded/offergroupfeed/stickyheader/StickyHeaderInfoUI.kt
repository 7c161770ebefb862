/*
 * Key for one date header; data-class equality over all three fields lets offers from the same day
 * share one key.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.stickyheader

import java.util.Date

data class StickyHeaderInfoUI(
    val dateHeaderLabel: String = "",
    val dayHeaderLabel: String = "",
    val date: Date? = null
)
