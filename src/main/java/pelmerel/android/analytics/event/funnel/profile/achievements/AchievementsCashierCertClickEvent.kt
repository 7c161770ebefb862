/*
 * Builds a ScreenEvent with the fixed name "Achievements_Cashier_Cert_click"; only the screen and
 * funnel names vary per instance.
 */
package pelmerel.android.analytics.event.funnel.profile.achievements

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class AchievementsCashierCertClickEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "Achievements_Cashier_Cert_click",
    funnelName
) {

    /**
     * Takes the screen and funnel names from the given ViewEvent.
     */
    constructor(screen: ViewEvent) : this(screen.screenName, screen.funnelName)

}
