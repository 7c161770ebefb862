/*
 * A ScreenEvent fixed to the name "MyProfile_Achievements_Cert_view"; only the screen and funnel
 * names vary.
 */
package pelmerel.android.analytics.event.funnel.profile.achievements

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class MyProfileAchievementsCertViewEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "MyProfile_Achievements_Cert_view",
    funnelName
) {

    /**
     * Fills both names from an existing ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
