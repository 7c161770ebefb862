/*
 * A ScreenEvent with the constant name "DocumentManager_Imma_Expired_click"; only the screen and
 * funnel names differ between instances.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerImmaExpiredClickEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "DocumentManager_Imma_Expired_click",
    funnelName
) {

    /**
     * Copies screenName and funnelName from the given ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
