/*
 * Event named Onboarded_One_time_event, built as a ScreenEvent that records the screen and funnel
 * names where it was fired.
 */
package pelmerel.android.analytics.event.funnel.homepage

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class OnboardedOneTimeEvent(screenName: String, funnelName: String) :
    ScreenEvent(screenName, "Onboarded_One_time_event", funnelName) {

    /**
     * Copies both names from a ViewEvent, so a screen object can be passed in place of two
     * strings.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
