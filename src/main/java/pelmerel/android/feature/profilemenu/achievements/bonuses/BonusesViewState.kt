/*
 * Holds the state of the bonus request and the bonus picked for one campaign; hasBonusInfo is true
 * only after a matching bonus is found.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import java.util.Optional
import pelmerel.android.model.service.LoyaltyBonusData

data class BonusesViewState(
    val bonusInformationTask: Async<Optional<List<LoyaltyBonusData>>> = Uninitialized,
    val bonusInfo: Optional<LoyaltyBonusData>? = null,
) : MavericksState {
    fun hasBonusInfo(): Boolean {
        return bonusInfo?.isPresent ?: false
    }
}
