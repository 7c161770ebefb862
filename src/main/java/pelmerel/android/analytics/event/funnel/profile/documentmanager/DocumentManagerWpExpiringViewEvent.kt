/*
 * A ScreenEvent fixed to the name "DocumentManager_WP_Expiring_view"; only the screen and funnel
 * names vary per instance.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerWpExpiringViewEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "DocumentManager_WP_Expiring_view",
    funnelName
) {

    /**
     * Copies the screen and funnel names from an existing ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
