/*
 * Builds a ScreenEvent with the fixed name "Video_Identification_Activate_click" for the caller's
 * screen and funnel names.
 */
package pelmerel.android.analytics.event.funnel.profile.digitalsignature

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class VideoIdentificationActivateClickEvent(
    screenName: String, funnelName: String
) : ScreenEvent(screenName, "Video_Identification_Activate_click", funnelName) {

    /**
     * Copies both names from an existing ViewEvent.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)

}
