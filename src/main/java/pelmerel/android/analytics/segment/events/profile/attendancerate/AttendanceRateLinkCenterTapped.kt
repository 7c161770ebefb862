/*
 * A single shared tap event for the centre attendance rate link; its MyAttendanceRateScreen is
 * built once, when the object is first used.
 */
package pelmerel.android.analytics.segment.events.profile.attendancerate

import pelmerel.android.analytics.segment.events.ElementTappedEvent
import pelmerel.android.analytics.segment.sections.AccountScreen

object AttendanceRateLinkCenterTapped : ElementTappedEvent(
    elementName = "attendance_rate_link_center",
    screen = AccountScreen.MyAttendanceRateScreen()
)
