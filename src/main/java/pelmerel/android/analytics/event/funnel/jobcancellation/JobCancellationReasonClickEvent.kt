/*
 * Screen event whose string is built from a caller-given reason, so each reason is logged under
 * its own event string.
 */
package pelmerel.android.analytics.event.funnel.jobcancellation

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class JobCancellationReasonClickEvent(
    reason: String,
    screenName: String,
    funnelName: String,
) : ScreenEvent(screenName, "BookedJob_Cancellation_$reason", funnelName) {

    /**
     * Takes the screen first and the reason second, the reverse of the primary constructor's
     * order.
     */
    constructor(
        screen: ViewEvent,
        reason: String,
    ) : this(
        reason,
        screen.screenName,
        screen.funnelName,
    )
}
