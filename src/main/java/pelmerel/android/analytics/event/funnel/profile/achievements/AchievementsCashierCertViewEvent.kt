/*
 * A ScreenEvent whose name is fixed to "Achievements_Cashier_Cert_view", paired with a
 * caller-supplied screen and funnel.
 */
package pelmerel.android.analytics.event.funnel.profile.achievements

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class AchievementsCashierCertViewEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "Achievements_Cashier_Cert_view",
    funnelName
) {

    /**
     * Fills both names from the given ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
