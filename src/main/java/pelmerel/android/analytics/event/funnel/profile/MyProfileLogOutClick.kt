/*
 * Defines a ScreenEvent with a fixed event name. Its screen and funnel names are given directly or
 * copied from a ViewEvent, as in the sibling classes.
 */
package pelmerel.android.analytics.event.funnel.profile

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class MyProfileLogOutClick(
    screenName: String,
    funnelName: String
) : ScreenEvent(screenName, "MyProfile_Settings_LogOut_LogOutClick", funnelName) {
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
