/*
 * A ScreenEvent always named "DocumentManager_Success_view", carrying the screen and funnel names
 * the caller passes.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerSuccessViewEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "DocumentManager_Success_view",
    funnelName
) {

    /**
     * Takes both names from the given ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
