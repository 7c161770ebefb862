/*
 * A single shared back-button tap event on the attendance rate screen, holding its own
 * MyAttendanceRateScreen instance.
 */
package pelmerel.android.analytics.segment.events.profile.attendancerate

import pelmerel.android.analytics.segment.events.ElementTappedEvent
import pelmerel.android.analytics.segment.sections.AccountScreen

object BackButtonTapped : ElementTappedEvent(
    elementName = "back_button",
    screen = AccountScreen.MyAttendanceRateScreen()
)
