/*
 * A ClickEvent with the fixed name "DocumentManager_WP_Expired".
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * The fixed name goes first, ahead of the screen and funnel names, as ClickEvent's argument order
 * requires.
 */
class DocumentManagerWpExpiredEvent(screenName: String, funnelName: String) : ClickEvent(
    "DocumentManager_WP_Expired",
    screenName,
    funnelName
) {

    /**
     * Copies the screen and funnel names from a ViewEvent.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)

}
