package pelmerel.android.analytics.event.funnel.signup.nationality

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Fixed event name; screen and funnel come from the given screen.
 */
class EmailConfirmClickEvent(screen: ViewEvent) : ScreenEvent(screen.screenName, "Nationality_Email_Confirm_click", screen.funnelName)
