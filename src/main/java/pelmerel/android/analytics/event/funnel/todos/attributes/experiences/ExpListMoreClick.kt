/*
 * Click event with the fixed name Attributes_ExpList_more_click; the secondary constructor copies
 * screenName and funnelName from any ViewEvent, such as AttributesScreen.ExpList.
 */
package pelmerel.android.analytics.event.funnel.todos.attributes.experiences

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class ExpListMoreClick(screenName: String, funnelName: String) : ScreenEvent(screenName, "Attributes_ExpList_more_click", funnelName) {
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
