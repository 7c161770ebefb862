/*
 * Holds the loading task for loyalty badge data and the loaded badges as Mavericks screen state.
 */
package pelmerel.android.feature.profilemenu.achievements.badges

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import java.util.Optional
import pelmerel.android.model.service.LoyaltyBadgesData

data class BadgesViewState(
    val badgesInformationTask: Async<Optional<List<LoyaltyBadgesData>>> = Uninitialized,
    val badges: Optional<List<LoyaltyBadgesData>>? = null
) : MavericksState
