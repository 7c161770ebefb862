/*
 * Immutable Mavericks state for the inactive-status screen, holding the async status result, the
 * async status action, the resolved employee status type, the current action and the screen mode,
 * each starting empty or uninitialized.
 */
package pelmerel.android.feature.registration.inactive

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.androidcommon.status.StatusAction
import pelmerel.android.model.StatusResult
import pelmerel.android.model.enums.EmployeeStatusType

internal data class InActivatedStatusViewState(
    val statusAsync: Async<StatusResult> = Uninitialized,
    val statusStateAsync: Async<StatusAction?> = Uninitialized,
    val employeeStatusType: EmployeeStatusType? = null,
    val statusState: StatusAction? = null,
    val statusScreenState: InactiveStatus = InactiveStatus.NONE,
) : MavericksState
