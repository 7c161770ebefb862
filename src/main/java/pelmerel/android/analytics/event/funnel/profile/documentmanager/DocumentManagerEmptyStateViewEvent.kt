/*
 * A ScreenEvent always named "DocumentManager_EmptyState_view", with the screen and funnel names
 * supplied by the caller.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerEmptyStateViewEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "DocumentManager_EmptyState_view",
    funnelName
) {

    /**
     * Reads screenName and funnelName from the given ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
