/*
 * Click event with the fixed name add_to_cart; the secondary constructor copies screenName and
 * funnelName from any ViewEvent, such as PayrollScreen.
 */
package pelmerel.android.analytics.event.funnel.todos.payroll

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class AddToCartClick(screenName: String, funnelName: String) : ScreenEvent(screenName, "add_to_cart", funnelName) {
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
