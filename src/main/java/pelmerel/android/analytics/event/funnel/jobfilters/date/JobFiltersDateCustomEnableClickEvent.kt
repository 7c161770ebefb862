/*
 * Click event for enabling the custom date filter, taking screen and funnel names from a
 * ViewEvent.
 */
package pelmerel.android.analytics.event.funnel.jobfilters.date

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * As a data class, equals and hashCode depend only on screen.
 */
data class JobFiltersDateCustomEnableClickEvent(
    private val screen: ViewEvent,
) : ClickEvent(
    "Job_Filters_custom_date_enable",
    screen.screenName,
    screen.funnelName
)
