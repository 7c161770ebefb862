/*
 * Click event named "Homepage_Job_Filter" that sends the screen's funnel name as the tracking id.
 */
package pelmerel.android.analytics.event.funnel.jobfilters

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * As a data class, its equality and hash code depend only on the screen.
 */
internal data class HomepageJobFilterClickEvent(
    private val screen: ViewEvent,
) : ClickEvent(
    name = "Homepage_Job_Filter",
    screenName = screen.screenName,
    screenTrackingId = screen.funnelName,
)
