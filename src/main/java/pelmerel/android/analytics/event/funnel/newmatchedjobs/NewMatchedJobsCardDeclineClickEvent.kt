/*
 * Builds the decline-click event on the card details of new matched jobs; both constructors pass
 * one fixed event name to ScreenEvent.
 */
package pelmerel.android.analytics.event.funnel.newmatchedjobs

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class NewMatchedJobsCardDeclineClickEvent : ScreenEvent {
    constructor(screenName: String, funnelName: String) : super(
        screenName,
        "AttributeJobs_Card_Details_Decline_click",
        funnelName
    )

    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
