/*
 * Builds a ScreenEvent with the fixed name "DocumentManager_Onb_Doc_Uploaded" for the given screen
 * and funnel.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerOnbDocUploadedEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "DocumentManager_Onb_Doc_Uploaded",
    funnelName
) {

    /**
     * Reads screenName and funnelName from an existing ViewEvent.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)

}
