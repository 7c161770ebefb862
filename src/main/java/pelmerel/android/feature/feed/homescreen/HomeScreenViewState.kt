/*
 * Immutable home-screen state. It holds the raw status request and the flags and attendance
 * figures taken from a successful status, each defaulting to unloaded, false or null.
 */
package pelmerel.android.feature.feed.homescreen

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.Status

data class HomeScreenViewState(
    val statusRequest: Async<Status> = Uninitialized,
    val onboarded: Boolean = false,
    val isTalentSuspended: Boolean = false,
    val minimumRequiredRate: Int? = null,
    val suspensionEndDate: String? = null,
    val isAttendanceRateV3Enabled: Boolean = false
) : MvRxState
