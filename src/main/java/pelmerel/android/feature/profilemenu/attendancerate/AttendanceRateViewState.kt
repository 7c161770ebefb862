/*
 * Holds the attendance-rate screen's state as an immutable MvRx state that the view model replaces
 * through copy. The defaults describe the screen before any request: no data, DEFAULT request
 * state, rate hidden and UNAVAILABLE status.
 */
package pelmerel.android.feature.profilemenu.attendancerate

import com.airbnb.mvrx.MvRxState
import pelmerel.android.feature.commons.states.RequestState
import pelmerel.android.feature.profilemenu.attendancerate.model.AttendancePenalty
import pelmerel.android.model.service.AttendanceRate
import pelmerel.android.model.service.AttendanceRateStatus

data class AttendanceRateViewState(
    val attendanceRate: AttendanceRate? = null,
    val uiState: RequestState = RequestState.DEFAULT,
    val config: AttendancePenalty? = null,
    val displayAttendanceRate: Boolean = false,
    val isAttendanceRateV3Enabled: Boolean = false,
    val attendanceRateStatus: AttendanceRateStatus = AttendanceRateStatus.UNAVAILABLE
) : MvRxState
