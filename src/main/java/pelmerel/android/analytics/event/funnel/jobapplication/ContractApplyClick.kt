/*
 * Defines the ContractApply_click screen event for a given screen name and funnel name.
 */
package pelmerel.android.analytics.event.funnel.jobapplication

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class ContractApplyClick(
    screenName: String,
    funnelName: String
) : ScreenEvent("$screenName", "ContractApply_click", "$funnelName") {
    /**
     * Takes both names from an existing ViewEvent, such as a FunnelScreen, instead of passing them
     * by hand.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)
}
