/*
 * A ClickEvent with the constant name "DocumentManager_WP_Expiring".
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * The fixed name is passed first, then the screen and funnel names, unlike the ScreenEvent
 * subclasses.
 */
class DocumentManagerWpExpiringEvent(screenName: String, funnelName: String) : ClickEvent(
    "DocumentManager_WP_Expiring",
    screenName,
    funnelName
) {

    /**
     * Takes both names from the given ViewEvent.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)

}
