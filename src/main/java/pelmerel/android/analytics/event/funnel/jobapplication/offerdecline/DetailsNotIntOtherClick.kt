/*
 * Defines the Details_NotInt_Other_click event for the given screen name and funnel name.
 */
package pelmerel.android.analytics.event.funnel.jobapplication.offerdecline

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DetailsNotIntOtherClick(
    screenName: String,
    funnelName: String
) : ScreenEvent("$screenName", "Details_NotInt_Other_click", "$funnelName") {
    /**
     * Builds the event from a ViewEvent, reading its screenName and funnelName.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)
}
