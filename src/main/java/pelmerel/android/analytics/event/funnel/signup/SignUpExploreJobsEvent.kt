/*
 * Builds the "SignUp_Explore_Jobs" screen event from explicit screen and funnel names or from a
 * screen's.
 */
package pelmerel.android.analytics.event.funnel.signup

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class SignUpExploreJobsEvent : ScreenEvent {
    /**
     * Delegates to the string constructor below, which alone calls ScreenEvent.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
    constructor(screenName: String, funnelName: String) : super(screenName, "SignUp_Explore_Jobs", funnelName)
}
