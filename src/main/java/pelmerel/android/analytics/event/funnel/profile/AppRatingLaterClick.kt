/*
 * Defines a click event whose event name is fixed by LATER_CLICK. ScreenEvent receives the
 * caller's screen and funnel names, and the second constructor copies both from a ViewEvent.
 */
package pelmerel.android.analytics.event.funnel.profile

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class AppRatingLaterClick(
    screenName: String,
    funnelName: String
) : ScreenEvent(screenName, LATER_CLICK, funnelName) {
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)

    private companion object {
        const val LATER_CLICK = "AppRating_later_click"
    }
}
