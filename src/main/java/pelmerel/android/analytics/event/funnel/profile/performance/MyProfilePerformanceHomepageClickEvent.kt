/*
 * Builds the "MyProfile_Performance_Homepage_click" screen event from given screen and funnel
 * names or a screen's.
 */
package pelmerel.android.analytics.event.funnel.profile.performance

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class MyProfilePerformanceHomepageClickEvent : ScreenEvent {
    /**
     * ScreenEvent receives the event name as its second argument, not its first.
     */
    constructor(screenName: String, funnelName: String) : super(screenName, "MyProfile_Performance_Homepage_click", funnelName)
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
