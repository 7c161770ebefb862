/*
 * Screen event with the fixed string "Cancellation_Rules_Continue_click", tagged with the caller's
 * screen name and funnel name.
 */
package pelmerel.android.analytics.event.funnel.jobcancellation

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class CancellationRulesContinueClickEvent(
    screenName: String,
    funnelName: String,
) : ScreenEvent(screenName, "Cancellation_Rules_Continue_click", funnelName) {

    /**
     * Reads both names from one ViewEvent, so they always belong to the same screen.
     */
    constructor(
        screen: ViewEvent,
    ) : this(
        screen.screenName,
        screen.funnelName,
    )
}
