/*
 * Pairs a status result with an attendance rate in one immutable value.
 */
package pelmerel.android.feature.profilemenu.attendancerate.model

import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.AttendanceRate

data class AttendanceRateUiModel(
  val status: StatusResult,
  val attendanceRate: AttendanceRate
)
