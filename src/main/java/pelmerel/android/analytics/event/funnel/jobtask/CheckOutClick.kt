/*
 * Builds the check-out click event for the job task flow, with a fixed event name and no
 * parameters.
 */
package pelmerel.android.analytics.event.funnel.jobtask

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class CheckOutClick(
    screenName: String,
    funnelName: String,
) : ScreenEvent(
    screenName,
    "Task_CheckOut_click",
    funnelName
) {

    /**
     * Lets callers pass any ViewEvent, copying its screen and funnel names.
     */
    constructor(screen: ViewEvent) : this(
        screenName = screen.screenName,
        funnelName = screen.funnelName
    )

}
