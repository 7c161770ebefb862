/*
 * Builds the "MyProfile_Language_English" screen event from explicit screen and funnel names or
 * from a screen's.
 */
package pelmerel.android.analytics.event.funnel.profile.languagesettings

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class MyProfileLanguageEnglishEvent : ScreenEvent {

    /**
     * ScreenEvent takes the event name as its second argument, between screen and funnel.
     */
    constructor(screenName: String, funnelName: String) : super(screenName, "MyProfile_Language_English", funnelName)
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)
}
