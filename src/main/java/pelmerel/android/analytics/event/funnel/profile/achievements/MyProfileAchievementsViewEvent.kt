/*
 * A ScreenEvent named "MyProfile_Achievements_view" that carries whichever screen and funnel names
 * the caller passes.
 */
package pelmerel.android.analytics.event.funnel.profile.achievements

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class MyProfileAchievementsViewEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "MyProfile_Achievements_view",
    funnelName
) {

    /**
     * Takes the screen and funnel names from a ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
