package pelmerel.android.analytics.event.funnel.signup.nationality

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Fixed event name; screen and funnel come from the given screen.
 */
class PartsupCheckClickEvent(screen: ViewEvent) : ScreenEvent(screen.screenName, "Nationality_Partsup_Check_click", screen.funnelName)
