/*
 * Builds the "FriendReferral_view" screen event from explicit screen and funnel names or from a
 * screen's.
 */
package pelmerel.android.analytics.event.funnel.referralfriend

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class ReferralFriendViewEvent : ScreenEvent {

    constructor(screenName: String, funnelName: String) : super(screenName, "FriendReferral_view", funnelName)
    /**
     * Delegates to the string constructor, so both paths yield the same event.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
