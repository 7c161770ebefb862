/*
 * Builds a ScreenEvent with the fixed name "DocumentManager_Imma_Pending_view" and the caller's
 * screen and funnel names.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerImmaPendingViewEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "DocumentManager_Imma_Pending_view",
    funnelName
) {

    /**
     * Takes both names from an existing ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
