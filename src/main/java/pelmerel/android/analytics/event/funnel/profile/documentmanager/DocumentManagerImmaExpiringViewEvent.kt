/*
 * Builds a ScreenEvent named "DocumentManager_Imma_Expiring_view" for whatever screen and funnel
 * the caller gives.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerImmaExpiringViewEvent(screenName: String, funnelName: String) :
    ScreenEvent(screenName, "DocumentManager_Imma_Expiring_view", funnelName) {

    /**
     * Copies both names from the given ViewEvent.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)

}
