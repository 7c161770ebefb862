/*
 * Builds the analytics event sent when a training offer's apply action is tapped.
 */
package pelmerel.android.analytics.event.funnel.training

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class TrainingApplyClickEvent(screenName: String, funnelName: String) : ScreenEvent(screenName, "TrainingOffer_Apply_click", funnelName) {

    /**
     * Copies the name and funnel from any ViewEvent, so the tap is attributed to the screen being
     * shown.
     */
    constructor(screen: ViewEvent) : this(
            screen.screenName, screen.funnelName
    )
}
