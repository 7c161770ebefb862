/*
 * Builds a ScreenEvent named "DocumentManager_WP_Pending_view" for the caller's screen and funnel
 * names.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerWpPendingViewEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "DocumentManager_WP_Pending_view",
    funnelName
) {

    /**
     * Copies both names from an existing ViewEvent.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)

}
