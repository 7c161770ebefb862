/*
 * Builds the fixed Onb_Overview_Documents_step click event. The secondary constructor takes
 * screenName and funnelName from a ViewEvent, and the funnel name is forwarded as
 * screenTrackingId.
 */
package pelmerel.android.analytics.event.funnel.onboarding.overview

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentsStepOverviewEvent(
    screenName: String,
    funnelName: String
) : ClickEvent(
    name = "Onb_Overview_Documents_step",
    screenName = screenName,
    screenTrackingId = funnelName
) {
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
