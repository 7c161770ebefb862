/*
 * A ScreenEvent fixed to the name "Achievements_bonuses_partnerTerms_click"; that string is what
 * is passed on, not the class name.
 */
package pelmerel.android.analytics.event.funnel.profile.achievements

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class AchievementsPartnerBonusesTermsClickEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "Achievements_bonuses_partnerTerms_click",
    funnelName
) {

    /**
     * Copies the screen and funnel names from the given ViewEvent.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)

}
