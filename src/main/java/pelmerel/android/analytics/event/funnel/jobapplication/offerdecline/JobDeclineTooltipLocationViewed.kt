/*
 * Defines the JobDecline_Tooltip_Location_view event, whose name ends in _view rather than _click,
 * for the given screen and funnel.
 */
package pelmerel.android.analytics.event.funnel.jobapplication.offerdecline

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class JobDeclineTooltipLocationViewed(
    screenName: String,
    funnelName: String
) : ScreenEvent("$screenName", "JobDecline_Tooltip_Location_view", "$funnelName") {
    /**
     * Copies both names from a ViewEvent, for example DeclineTooltipScreen.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)
}
