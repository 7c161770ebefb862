/*
 * A ScreenEvent whose name is always "MyProfile_Achievements_bonuses_view", with the screen and
 * funnel names supplied by the caller.
 */
package pelmerel.android.analytics.event.funnel.profile.achievements

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class MyProfileAchievementsBonusesViewEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "MyProfile_Achievements_bonuses_view",
    funnelName
) {

    /**
     * Takes both names from an existing ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
