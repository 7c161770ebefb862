/*
 * Builds the location error view event for the QR scanner, taking screen and funnel directly or
 * from a ViewEvent.
 */
package pelmerel.android.analytics.event.funnel.jobtask.scanner

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class ScannerLocationErrorViewEvent : ScreenEvent {
    constructor(screenName: String, funnelName: String) : super(screenName, "Task_TimeT_QR_LocationError_view", funnelName)

    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
