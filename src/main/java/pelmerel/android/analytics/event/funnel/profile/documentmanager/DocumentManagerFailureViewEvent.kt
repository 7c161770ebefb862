/*
 * Builds a ScreenEvent with the fixed name "DocumentManager_Failure_view" and the given screen and
 * funnel names.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerFailureViewEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "DocumentManager_Failure_view",
    funnelName
) {

    /**
     * Takes the screen and funnel names from an existing ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
