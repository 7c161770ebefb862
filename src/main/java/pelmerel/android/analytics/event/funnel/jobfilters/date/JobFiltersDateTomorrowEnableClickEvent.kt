/*
 * Click event for enabling the tomorrow date filter, taking screen and funnel names from a
 * ViewEvent.
 */
package pelmerel.android.analytics.event.funnel.jobfilters.date

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * As a data class, equals and hashCode depend only on screen.
 */
data class JobFiltersDateTomorrowEnableClickEvent(
    private val screen: ViewEvent,
) : ClickEvent(
    "Job_Filters_tomorrow_enable",
    screen.screenName,
    screen.funnelName
)
