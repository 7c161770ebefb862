/*
 * A ClickEvent that always carries the name "DocumentManager_WP_Pending_Del".
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * ClickEvent receives the fixed name before the screen and funnel names.
 */
class DocumentManagerWpPendingDelEvent(screenName: String, funnelName: String) : ClickEvent(
    "DocumentManager_WP_Pending_Del",
    screenName,
    funnelName
) {

    /**
     * Fills both names from the given ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
