/*
 * Builds the screen event for a finished automatic identification, with a fixed action string. The
 * screenName and funnelName come either directly or from a ViewEvent through the secondary
 * constructor.
 */
package pelmerel.android.analytics.event.funnel.onboarding.autoId

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class AutoIdentificationFinishedEvent(
    screenName: String,
    funnelName: String
) : ScreenEvent(
    screenName = screenName,
    action = "Auto_Identification_Finished",
    funnelName = funnelName
) {
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)
}
