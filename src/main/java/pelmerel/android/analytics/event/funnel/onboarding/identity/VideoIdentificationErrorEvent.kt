/*
 * Builds the screen event for a video identification error, with a fixed action string. The
 * screenName and funnelName come either directly or from a ViewEvent through the secondary
 * constructor.
 */
package pelmerel.android.analytics.event.funnel.onboarding.identity

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class VideoIdentificationErrorEvent(
    screenName: String,
    funnelName: String
) : ScreenEvent(
    screenName = screenName,
    action = "Video_Identification_Error",
    funnelName = funnelName
) {
    constructor(
        screen: ViewEvent,
    ) : this(screen.screenName, screen.funnelName)
}
