/*
 * Describes a tap on the pool feed's bulk apply control as a ScreenEvent with a fixed action.
 */
package pelmerel.android.analytics.event.funnel.poolfeed

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class PoolFeedBulkApplyClickEvent(
    screenName: String,
    funnelName: String,
) : ScreenEvent(
    screenName = screenName,
    action = "JobOffer_Pool_Feed_Bulk_Apply_click",
    funnelName = funnelName,
) {
    /**
     * Takes the screen and funnel names from the given screen object.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
