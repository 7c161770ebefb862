/*
 * Builds a ScreenEvent named "DocumentManager_WP_Expired_view" that carries the given screen and
 * funnel names.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerWpExpiredViewEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "DocumentManager_WP_Expired_view",
    funnelName
) {

    /**
     * Reuses screenName and funnelName from an existing ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
