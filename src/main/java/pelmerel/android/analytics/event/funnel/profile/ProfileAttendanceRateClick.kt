/*
 * Builds a ClickEvent from a ViewEvent, putting the fixed name before the screen's screenName and
 * funnelName, unlike ScreenEvent's order. Equality depends only on that screen.
 */
package pelmerel.android.analytics.event.funnel.profile

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

data class ProfileAttendanceRateClick(
    private val screen: ViewEvent
) : ClickEvent("MyProfile_AttendanceRate", screen.screenName, screen.funnelName) {
    override fun toString(): String = "ProfileAttendanceRateClickEvent(screen=$screen)"
}
