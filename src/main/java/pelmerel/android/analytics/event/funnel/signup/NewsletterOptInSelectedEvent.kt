/*
 * Builds the "NewsletterOptIn_selected" screen event from explicit screen and funnel names or from
 * a screen's.
 */
package pelmerel.android.analytics.event.funnel.signup

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class NewsletterOptInSelectedEvent : ScreenEvent {
    /**
     * Declared first, yet it delegates to the string constructor below, which alone calls
     * ScreenEvent.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
    constructor(screenName: String, funnelName: String) : super(screenName, "NewsletterOptIn_selected", funnelName)
}
