/*
 * A ClickEvent with the fixed name "DocumentManager_Imma_Pending_Del", plus screen and funnel
 * names.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Unlike the ScreenEvent subclasses, the fixed name is passed first here and the screen name
 * second.
 */
class DocumentManagerImmaPendingDelEvent(screenName: String, funnelName: String) : ClickEvent(
    "DocumentManager_Imma_Pending_Del",
    screenName,
    funnelName
) {

    /**
     * Takes the screen and funnel names from a ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
