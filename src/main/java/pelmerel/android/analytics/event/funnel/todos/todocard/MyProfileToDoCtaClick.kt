/*
 * Click event named MyProfile_Overview_ToDoCTA_click, built either from explicit screen and funnel
 * names or from those of a given ViewEvent.
 */
package pelmerel.android.analytics.event.funnel.todos.todocard

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class MyProfileToDoCtaClick(screenName: String, funnelName: String) : ScreenEvent(screenName, "MyProfile_Overview_ToDoCTA_click", funnelName) {
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
