/*
 * A ScreenEvent named "DocumentManager_Imma_Submit_click"; despite the click suffix, it extends
 * ScreenEvent rather than ClickEvent.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerImmaSubmitClickEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "DocumentManager_Imma_Submit_click",
    funnelName
) {

    /**
     * Copies the screen and funnel names from the given ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)
}
