/*
 * Click event for disabling the today date filter, taking screen and funnel names from a
 * ViewEvent.
 */
package pelmerel.android.analytics.event.funnel.jobfilters.date

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * As a data class, equals and hashCode depend only on screen.
 */
data class JobFiltersDateTodayDisableClickEvent(
    private val screen: ViewEvent,
) : ClickEvent(
    "Job_Filters_today_disable",
    screen.screenName,
    screen.funnelName
)
