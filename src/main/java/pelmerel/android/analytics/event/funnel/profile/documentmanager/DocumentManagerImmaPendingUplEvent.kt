/*
 * A ClickEvent that always carries the name "DocumentManager_Imma_Pending_Upl".
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * ClickEvent receives the fixed name first, then the screen and funnel names, which is a different
 * order from ScreenEvent.
 */
class DocumentManagerImmaPendingUplEvent(screenName: String, funnelName: String) : ClickEvent(
    "DocumentManager_Imma_Pending_Upl",
    screenName,
    funnelName
) {

    /**
     * Copies screenName and funnelName from the given ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
