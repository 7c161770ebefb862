/*
 * User actions that the attendance-rate list reports back to the fragment; only the level-info tap
 * carries a rate.
 */
package pelmerel.android.feature.profilemenu.attendancerate

import pelmerel.android.model.service.AttendanceRate

sealed interface AttendanceRateEvent {
    object ReadMoreClick : AttendanceRateEvent
    object SickNoteClick : AttendanceRateEvent

    data class LevelInfoComponentClick(val attendanceRate: AttendanceRate) : AttendanceRateEvent
}
