/*
 * Builds the click event for answering no to the Zusatzblatt question.
 */
package pelmerel.android.analytics.event.funnel.workpermit.iszusatzblattholder

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

class IsZusatzblattNo(screenName: String, funnelName: String) : ClickEvent("WP_Zusatzblatt_No", screenName, funnelName) {

    /**
     * ClickEvent takes the event name first, then the screen and funnel copied from the given
     * ViewEvent.
     */
    constructor(screen: ViewEvent) : this(
        screen.screenName, screen.funnelName
    )
}
