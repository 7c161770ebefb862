/*
 * Builds the view event for the job rating card; the second constructor reuses the screen and
 * funnel names of an existing ViewEvent.
 */
package pelmerel.android.analytics.event.funnel.jobtask.rating

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class RateJobCardViewEvent : ScreenEvent {

    constructor(screenName: String, funnelName: String) : super(
        screenName,
        "Task_RateJob_Card_view",
        funnelName
    )

    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
