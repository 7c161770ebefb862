/*
 * Screen event with the fixed string "BookedJob_Cancellation_Confirm_click", tagged with the
 * caller's screen name and funnel name.
 */
package pelmerel.android.analytics.event.funnel.jobcancellation

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class BookedJobCancellationConfirmClickEvent(
    screenName: String,
    funnelName: String,
) : ScreenEvent(screenName, "BookedJob_Cancellation_Confirm_click", funnelName) {

    /**
     * Reads both names from one ViewEvent, so they always belong to the same screen.
     */
    constructor(
        screen: ViewEvent,
    ) : this(
        screen.screenName,
        screen.funnelName,
    )
}
