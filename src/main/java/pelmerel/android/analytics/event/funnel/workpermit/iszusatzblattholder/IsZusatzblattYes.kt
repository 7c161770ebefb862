/*
 * Builds the click event for answering yes to the Zusatzblatt question.
 */
package pelmerel.android.analytics.event.funnel.workpermit.iszusatzblattholder

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

class IsZusatzblattYes(screenName: String, funnelName: String) : ClickEvent("WP_Zusatzblatt_Yes", screenName, funnelName) {

    /**
     * Copies screenName and funnelName from whichever ViewEvent was shown when the answer was
     * tapped.
     */
    constructor(screen: ViewEvent) : this(
        screen.screenName, screen.funnelName
    )
}
