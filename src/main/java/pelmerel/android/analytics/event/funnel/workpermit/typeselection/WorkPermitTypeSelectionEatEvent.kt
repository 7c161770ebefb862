package pelmerel.android.analytics.event.funnel.workpermit.typeselection

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Click event with the fixed name "WP_eAT"; funnelName is sent as screenTrackingId.
 */
class WorkPermitTypeSelectionEatEvent(
        screenName: String, funnelName: String
) : ClickEvent(
        name = "WP_eAT",
        screenName = screenName,
        screenTrackingId = funnelName
) {
    /**
     * Copies screenName and funnelName from the given view event.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
