package pelmerel.android.analytics.event.funnel.signup.samplejobs

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Fixed event name; screen and funnel come from the given screen.
 */
class EmploymentCityClickEvent(screen: ViewEvent) : ScreenEvent(screen.screenName, "SampleJobs_EmploymentCity_click", screen.funnelName)
