/*
 * Builds scanner events whose event name is supplied by the caller rather than fixed, placing it
 * second in the ScreenEvent call, between screen and funnel.
 */
package pelmerel.android.analytics.event.funnel.jobtask.scanner

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class JobTaskScannerEvent : ScreenEvent {

    constructor(
        event: String,
        screenName: String,
        funnelName: String
    ) : super(screenName, event, funnelName)

    constructor(
        event: String,
        screen: ViewEvent
    ) : this(event, screen.screenName, screen.funnelName)
}
