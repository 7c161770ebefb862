/*
 * A ScreenEvent fixed to the name "DocumentManager_Imma_Expiring_click", paired with the given
 * screen and funnel names.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerImmaExpiringClickEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "DocumentManager_Imma_Expiring_click",
    funnelName
) {

    /**
     * Fills the screen and funnel names from a ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
