/*
 * Builds the fixed Onb_Signature_Task click event. The secondary constructor takes screenName and
 * funnelName from a ViewEvent, and the funnel name is forwarded to ClickEvent as screenTrackingId.
 */
package pelmerel.android.analytics.event.funnel.onboarding

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

class SignatureTaskEvent(
    screenName: String,
    funnelName: String,
) : ClickEvent(
    name = "Onb_Signature_Task",
    screenName = screenName,
    screenTrackingId = funnelName
) {
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)
}
