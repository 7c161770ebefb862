/*
 * Builds a screen event whose action is always view_item_list. The screenName and funnelName come
 * either directly or from a ViewEvent through the secondary constructor.
 */
package pelmerel.android.analytics.event.funnel.onboarding.overview

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class ViewItemListEvent(
    screenName: String,
    funnelName: String
) : ScreenEvent(
    screenName = screenName,
    action = "view_item_list",
    funnelName = funnelName
) {
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)
}
