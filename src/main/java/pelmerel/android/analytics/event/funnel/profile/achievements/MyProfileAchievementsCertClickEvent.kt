/*
 * Builds a ScreenEvent named "MyProfile_Achievements_Cert_click" that carries the given screen and
 * funnel names.
 */
package pelmerel.android.analytics.event.funnel.profile.achievements

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class MyProfileAchievementsCertClickEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "MyProfile_Achievements_Cert_click",
    funnelName
) {

    /**
     * Reuses the screen and funnel names of the given ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
