/*
 * Event named MyProfile_Overview_ToDoCTA_view, built either from explicit screen and funnel names
 * or from those of a given ViewEvent.
 */
package pelmerel.android.analytics.event.funnel.todos.todocard

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class MyProfileToDoCtaView(screenName: String, funnelName: String) : ScreenEvent(screenName, "MyProfile_Overview_ToDoCTA_view", funnelName) {
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
