/*
 * A ClickEvent with the fixed name "DocumentManager_WP_Pending_Upl" and caller-supplied screen and
 * funnel names.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * The name comes first here, whereas ScreenEvent subclasses pass the screen name first.
 */
class DocumentManagerWpPendingUplEvent(screenName: String, funnelName: String) : ClickEvent(
    "DocumentManager_WP_Pending_Upl",
    screenName,
    funnelName
) {

    /**
     * Takes screenName and funnelName from a ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
