/*
 * Builds the fixed Onboard_Task click event. The secondary constructor unpacks a ViewEvent's
 * screenName and funnelName, and the funnel name is forwarded as screenTrackingId.
 */
package pelmerel.android.analytics.event.funnel.onboarding

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

class OnboardTaskEvent(
    screenName: String,
    funnelName: String
) : ClickEvent(
    name = "Onboard_Task",
    screenName = screenName,
    screenTrackingId = funnelName
) {
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)
}
