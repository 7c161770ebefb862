/*
 * Builds a ScreenEvent named "Achievements_partner_bonuses_click" for whatever screen and funnel
 * the caller gives.
 */
package pelmerel.android.analytics.event.funnel.profile.achievements

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class AchievementsPartnerBonusesClickEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "Achievements_partner_bonuses_click",
    funnelName
) {

    /**
     * Takes the screen and funnel names from an existing ViewEvent.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)

}
