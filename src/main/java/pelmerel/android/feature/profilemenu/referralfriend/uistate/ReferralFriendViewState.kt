/*
 * Holds the referral request's async status, the loaded code text and whether a retry action
 * should show.
 */
package pelmerel.android.feature.profilemenu.referralfriend.uistate

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import pelmerel.android.model.service.ReferralFriendCode

internal data class ReferralFriendViewState(
    val referralCodeTask: Async<ReferralFriendCode> = Loading(),
    val code: String? = "",
    val showRetry: Boolean = false,
) : MvRxState
