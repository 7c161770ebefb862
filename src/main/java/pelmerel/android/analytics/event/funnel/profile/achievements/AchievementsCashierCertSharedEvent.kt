/*
 * Builds a ScreenEvent with the fixed name "Achievements_Cashier_Cert_shared" and the screen and
 * funnel names passed in.
 */
package pelmerel.android.analytics.event.funnel.profile.achievements

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class AchievementsCashierCertSharedEvent(screenName: String, funnelName: String) : ScreenEvent(
    screenName,
    "Achievements_Cashier_Cert_shared",
    funnelName
) {

    /**
     * Reuses the screenName and funnelName of an existing ViewEvent.
     */
    constructor(
        screen: ViewEvent
    ) : this(screen.screenName, screen.funnelName)

}
