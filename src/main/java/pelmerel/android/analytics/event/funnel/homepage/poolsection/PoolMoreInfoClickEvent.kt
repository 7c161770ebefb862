/*
 * Click event named Homepage_Pool_MoreInfo_click, built as a ScreenEvent that records the screen
 * and funnel names where it happened.
 */
package pelmerel.android.analytics.event.funnel.homepage.poolsection

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class PoolMoreInfoClickEvent(screenName: String, funnelName: String) :
    ScreenEvent(screenName, "Homepage_Pool_MoreInfo_click", funnelName) {

    /**
     * Copies screenName and funnelName from a ViewEvent, such as a HomepageScreen object, instead
     * of taking two strings.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
