/*
 * A single shared information-icon tap event on the attendance rate screen, sent with element_name
 * "information_icon".
 */
package pelmerel.android.analytics.segment.events.profile.attendancerate

import pelmerel.android.analytics.segment.events.ElementTappedEvent
import pelmerel.android.analytics.segment.sections.AccountScreen

object InformationIconTapped : ElementTappedEvent(
    elementName = "information_icon",
    screen = AccountScreen.MyAttendanceRateScreen()
)
