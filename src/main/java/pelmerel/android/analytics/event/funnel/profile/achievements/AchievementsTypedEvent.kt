/*
 * One ScreenEvent class covers all AchievementsSideJobbersEventType values; the chosen type's tag
 * becomes the event name.
 */
package pelmerel.android.analytics.event.funnel.profile.achievements

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * For example, SIDE_JOBBERS_BONUSES_VIEWED gives the name
 * "MyProfile_Achievements_SerienBonus_view".
 */
class AchievementsTypedEvent(
    screenName: String,
    funnelName: String,
    eventType: AchievementsSideJobbersEventType
) : ScreenEvent(screenName, eventType.tag, funnelName) {

    /**
     * Takes the screen and funnel names from a ViewEvent, and the event type separately.
     */
    constructor(
        screen: ViewEvent,
        eventType: AchievementsSideJobbersEventType
    ) : this(screen.screenName, screen.funnelName, eventType)

}
