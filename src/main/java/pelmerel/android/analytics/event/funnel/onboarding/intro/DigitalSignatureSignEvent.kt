/*
 * Builds the fixed Onb_Digital_Signature_Sign click event. The secondary constructor takes
 * screenName and funnelName from a ViewEvent, and the funnel name is forwarded as
 * screenTrackingId.
 */
package pelmerel.android.analytics.event.funnel.onboarding.intro

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DigitalSignatureSignEvent(
    screenName: String,
    funnelName: String
) : ClickEvent(
    name = "Onb_Digital_Signature_Sign",
    screenName = screenName,
    screenTrackingId = funnelName

) {
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
