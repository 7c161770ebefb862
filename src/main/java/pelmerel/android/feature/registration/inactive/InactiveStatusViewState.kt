/*
 * Holds the two-step result for the inactive-status screen: statusAsync and employeeStatusType
 * come from the fetch, and the other three fields come from mapping it; NONE and Uninitialized
 * mean that step has not finished.
 */
package pelmerel.android.feature.registration.inactive

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.androidcommon.status.StatusAction
import pelmerel.android.model.StatusResult
import pelmerel.android.model.enums.EmployeeStatusType

data class InactiveStatusViewState(
    val statusAsync: Async<StatusResult> = Uninitialized,
    val statusStateAsync: Async<StatusAction> = Uninitialized,
    val employeeStatusType: EmployeeStatusType? = null,
    val statusState: StatusAction? = null,
    val statusScreenState: InactiveStatus = InactiveStatus.NONE
): MavericksState
