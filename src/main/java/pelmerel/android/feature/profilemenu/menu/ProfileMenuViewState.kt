/*
 * MvRx state for the profile menu, holding the talent request status and its data.
 */
package pelmerel.android.feature.profilemenu.menu

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized

data class ProfileMenuViewState(
    val talentDataRequest: Async<List<Any>> = Uninitialized,
    val talentData: TalentData? = null,
) : MvRxState {

    fun isReady(): Boolean {
        // A null talentData gives false; otherwise showNewUIForProfileScreen and
        // isOnboardedAndActive must both be true.
        return talentData?.run { showNewUIForProfileScreen && isOnboardedAndActive } ?: false
    }

    fun hasEmail(): Boolean = talentDataRequest is Success && !talentData?.email.isNullOrEmpty()

}
