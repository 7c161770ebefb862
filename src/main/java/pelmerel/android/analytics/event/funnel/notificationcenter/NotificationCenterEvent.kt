/*
 * Builds notification center events whose event name comes from a NotificationCenterEventType
 * rather than a fixed string.
 */
package pelmerel.android.analytics.event.funnel.notificationcenter

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

class NotificationCenterEvent : ScreenEvent {

    constructor(
        screenName: String,
        funnelName: String,
        eventType: NotificationCenterEventType
    ) : super(
        screenName,
        eventType.getFirebaseTag(),
        funnelName
    )

    /**
     * Takes the screen and funnel from an existing ViewEvent and delegates to the first
     * constructor, so the tag lookup happens only there.
     */
    constructor(
        screen: ViewEvent,
        eventType: NotificationCenterEventType
    ) : this(screen.screenName, screen.funnelName, eventType)
}
