/*
 * Builds the "SignUp_clicked" screen event from explicit screen and funnel names or from a
 * screen's.
 */
package pelmerel.android.analytics.event.funnel.signup

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class SignUpClickedEvent : ScreenEvent {
    constructor(screenName: String, funnelName: String) : super(screenName, "SignUp_clicked", funnelName)
    /**
     * Delegates to the string constructor, so both paths yield the same event.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
