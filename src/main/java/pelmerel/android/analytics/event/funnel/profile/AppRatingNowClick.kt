/*
 * Defines a click event whose event name is fixed by NOW_CLICK. ScreenEvent receives the caller's
 * screen and funnel names, and the second constructor copies both from a ViewEvent.
 */
package pelmerel.android.analytics.event.funnel.profile

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class AppRatingNowClick(screenName: String, funnelName: String) :
    ScreenEvent(screenName, NOW_CLICK, funnelName) {

    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)

    private companion object {
        const val NOW_CLICK = "AppRating_now_click"
    }
}
