/*
 * Builds the fixed Onb_Intro_1_Continue click event. The secondary constructor unpacks a
 * ViewEvent, and its funnelName is forwarded as screenTrackingId.
 */
package pelmerel.android.analytics.event.funnel.onboarding.intro

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

class IntroOneContinueEvent(
    screenName: String,
    funnelName: String
) : ClickEvent(
    name = "Onb_Intro_1_Continue",
    screenName = screenName,
    screenTrackingId = funnelName
) {
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
