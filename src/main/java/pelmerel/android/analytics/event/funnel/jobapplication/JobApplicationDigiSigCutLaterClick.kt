/*
 * Defines the JobApplication_DigiSigCut_Later_click event for the given screen name and funnel
 * name.
 */
package pelmerel.android.analytics.event.funnel.jobapplication

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class JobApplicationDigiSigCutLaterClick(screenName: String, funnelName: String) :
    ScreenEvent("$screenName", "JobApplication_DigiSigCut_Later_click", "$funnelName") {
    /**
     * Copies both names from a ViewEvent, for example DigiSigCutScreen.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)
}
