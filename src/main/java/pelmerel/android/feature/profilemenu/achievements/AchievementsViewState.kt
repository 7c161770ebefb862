/*
 * Holds the achievements screen state: the raw three-result request status, plus visibility flags
 * and a bonus list that stay hidden or empty until a successful load sets them.
 */
package pelmerel.android.feature.profilemenu.achievements

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.LoyaltyBonusData

data class AchievementsViewState(
    val requestsAsync: Async<List<Any>> = Uninitialized,
    val showBadgesView: Boolean = false,
    val showCertificatesView: Boolean = false,
    val showBonusesView: Boolean = false,
    val bonusesCampaignList: List<LoyaltyBonusData> = listOf()
) : MavericksState
