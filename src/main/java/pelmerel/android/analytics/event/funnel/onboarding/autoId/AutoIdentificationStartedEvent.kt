/*
 * Builds the screen event for a started automatic identification, with a fixed action string. The
 * screenName and funnelName come either directly or from a ViewEvent through the secondary
 * constructor.
 */
package pelmerel.android.analytics.event.funnel.onboarding.autoId

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class AutoIdentificationStartedEvent(
    screenName: String,
    funnelName: String
) : ScreenEvent(
    screenName = screenName,
    action = "Auto_Identification_Started",
    funnelName = funnelName
) {
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)
}
