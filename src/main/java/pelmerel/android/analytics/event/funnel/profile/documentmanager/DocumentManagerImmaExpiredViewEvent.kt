/*
 * Builds a ScreenEvent named "DocumentManager_Imma_Expired_view" that carries the caller's screen
 * and funnel names.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerImmaExpiredViewEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "DocumentManager_Imma_Expired_view",
    funnelName
) {

    /**
     * Reuses both names from an existing ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
