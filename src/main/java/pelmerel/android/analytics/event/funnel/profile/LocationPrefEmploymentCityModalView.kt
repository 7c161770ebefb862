/*
 * Defines a ScreenEvent with a fixed event name between the caller's screen and funnel names.
 * Either pass both names or take them from a ViewEvent.
 */
package pelmerel.android.analytics.event.funnel.profile

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class LocationPrefEmploymentCityModalView(
    screenName: String,
    funnelName: String
) : ScreenEvent(screenName, "LocationPref_EmploymentCity_Modal_view", funnelName) {
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
