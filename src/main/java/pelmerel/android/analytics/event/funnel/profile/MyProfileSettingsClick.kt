/*
 * Defines a ScreenEvent with a fixed event name, passing the caller's screen and funnel names,
 * given directly or copied from a ViewEvent.
 */
package pelmerel.android.analytics.event.funnel.profile

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class MyProfileSettingsClick(
    screenName: String,
    funnelName: String
) : ScreenEvent(screenName, "MyProfile_Settings_Click", funnelName) {
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
