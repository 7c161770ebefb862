/*
 * Click event named "Job_Filters_close" that sends the screen's funnel name as the tracking id.
 */
package pelmerel.android.analytics.event.funnel.jobfilters

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * As a data class, its equality and hash code depend only on the screen.
 */
internal data class JobFiltersCloseClickEvent(
    private val screen: ViewEvent,
) : ClickEvent(
    name = "Job_Filters_close",
    screenName = screen.screenName,
    screenTrackingId = screen.funnelName
)
