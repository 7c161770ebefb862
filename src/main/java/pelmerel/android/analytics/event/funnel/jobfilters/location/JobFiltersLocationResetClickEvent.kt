/*
 * Click event for resetting the location filter, taking screen and funnel names from a ViewEvent.
 */
package pelmerel.android.analytics.event.funnel.jobfilters.location

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * As a data class, equals and hashCode depend only on screen.
 */
data class JobFiltersLocationResetClickEvent(
    private val screen: ViewEvent
) : ClickEvent(
    "Job_Filters_location_reset",
    screen.screenName,
    screen.funnelName
)
