/*
 * Builds a ScreenEvent named "Achievements_partner_bonuses_view" that carries the given screen and
 * funnel names.
 */
package pelmerel.android.analytics.event.funnel.profile.achievements

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class AchievementsPartnerBonusesViewEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "Achievements_partner_bonuses_view",
    funnelName
) {

    /**
     * Reads screenName and funnelName from an existing ViewEvent.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)

}
