/*
 * Builds the "MyProfile_Language_German" screen event from explicit screen and funnel names or
 * from a screen's.
 */
package pelmerel.android.analytics.event.funnel.profile.languagesettings

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class MyProfileLanguageGermanEvent : ScreenEvent {

    constructor(screenName: String, funnelName: String) : super(screenName, "MyProfile_Language_German", funnelName)
    /**
     * Delegates to the string constructor, so both constructors give the same event name.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
