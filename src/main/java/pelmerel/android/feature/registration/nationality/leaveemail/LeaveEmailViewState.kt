/*
 * Immutable screen state whose submit button starts disabled until valid input arrives.
 */
package pelmerel.android.feature.registration.nationality.leaveemail

import com.airbnb.mvrx.MvRxState

data class LeaveEmailViewState(
    val enableLeaveEmailButton: Boolean = false
) : MvRxState
