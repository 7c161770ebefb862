/*
 * Builds a ScreenEvent with the fixed name "MyProfile_Achievements_bonuses_click" for the caller's
 * screen and funnel names.
 */
package pelmerel.android.analytics.event.funnel.profile.achievements

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class MyProfileAchievementsBonusesClickEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "MyProfile_Achievements_bonuses_click",
    funnelName
) {

    /**
     * Copies screenName and funnelName from the given ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
