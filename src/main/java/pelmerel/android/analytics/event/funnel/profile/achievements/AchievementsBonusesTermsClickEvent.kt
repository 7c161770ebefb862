/*
 * A ScreenEvent subclass that always carries the name "Achievements_bonuses_Terms_click" with the
 * caller's screen and funnel names.
 */
package pelmerel.android.analytics.event.funnel.profile.achievements

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class AchievementsBonusesTermsClickEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "Achievements_bonuses_Terms_click",
    funnelName
) {

    /**
     * Copies the screen and funnel names from an existing ViewEvent.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)

}
