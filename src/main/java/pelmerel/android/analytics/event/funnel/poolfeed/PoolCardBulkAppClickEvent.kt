/*
 * Describes a bulk-apply tap on a pool card as a ScreenEvent with a fixed action name.
 */
package pelmerel.android.analytics.event.funnel.poolfeed

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class PoolCardBulkAppClickEvent(
    screenName: String,
    funnelName: String,
) : ScreenEvent(
    screenName = screenName,
    action = "JobOffer_Pool_Card_BulkApp_click",
    funnelName = funnelName,
) {
    /**
     * Takes the screen and funnel names from the given screen object.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
