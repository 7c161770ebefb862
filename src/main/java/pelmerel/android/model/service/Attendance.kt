/*
 * Holds attendance state with every field nullable and defaulting to null, so any subset may be
 * supplied.
 */
package pelmerel.android.model.service

data class Attendance(
        val hasMinimumAttendance: Boolean? = null,
        val isPartOfAttendanceGroup: Boolean? = null,
        val minimumAttendanceRate: Int? = null,
        val evaluationDays: Int? = null,
        val suspensionEndDate: String? = null,
        val attendanceStatus: String? = null
)
