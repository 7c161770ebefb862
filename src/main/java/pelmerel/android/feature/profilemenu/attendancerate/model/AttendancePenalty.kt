package pelmerel.android.feature.profilemenu.attendancerate.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import pelmerel.android.feature.profilemenu.R

/**
 * The penalty notice of the attendance rate screen: its message and the colours of its icon and
 * background, chosen from the talent's rate against the minimum.
 */
enum class AttendancePenalty(
    @StringRes val messageRes: Int,
    @ColorRes val iconColorRes: Int,
    @ColorRes val backgroundColorRes: Int
) {
    PENALTY_OVER_MINIMUM(
        R.string.attendance_rate_penalty_over_minimum,
        R.color.attendance_rate_positive,
        R.color.attendance_rate_penalty_over_minimum_background
    ),
    PENALTY_UNDER_MINIMUM(
        R.string.attendance_rate_penalty_under_minimum,
        R.color.attendance_rate_negative,
        R.color.attendance_rate_penalty_under_minimum_background
    ),
    PENALTY_NO_ATTENDANCE_RATE(
        R.string.attendance_rate_penalty_no_attendance_rate,
        R.color.attendance_rate_penalty_no_attendance_rate_icon,
        R.color.attendance_rate_penalty_no_attendance_rate_background
    )
}
