/*
 * Builds a ScreenEvent with the constant name "MyProfile_Achievements_Terms_click" and the screen
 * and funnel names passed in.
 */
package pelmerel.android.analytics.event.funnel.profile.achievements

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class MyProfileAchievementsTermsClickEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "MyProfile_Achievements_Terms_click",
    funnelName
) {

    /**
     * Copies screenName and funnelName from the given ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
