/*
 * Builds the submit-click event for the neutral step of job rating; both constructors pass one
 * fixed event name to ScreenEvent.
 */
package pelmerel.android.analytics.event.funnel.jobtask.rating

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class RateJobNeutralSubmitClickEvent : ScreenEvent {

    constructor(screenName: String, funnelName: String) : super(
        screenName,
        "Task_RateJob_Neutral_Submit_click",
        funnelName
    )

    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
