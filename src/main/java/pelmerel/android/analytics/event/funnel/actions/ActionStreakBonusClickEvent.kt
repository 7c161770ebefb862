/*
 * Quick-actions click event named QuickActions_Achievements, built as a ClickEvent from the screen
 * and funnel names of a ViewEvent.
 */
package pelmerel.android.analytics.event.funnel.actions

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Equality comes from the data-class screen property, so events built from the same ViewEvent are
 * equal; the event name is passed first.
 */
data class ActionStreakBonusClickEvent(private val screen: ViewEvent) :
    ClickEvent(EVENT_NAME, screen.screenName, screen.funnelName) {

    private companion object {
        private const val EVENT_NAME = "QuickActions_Achievements"
    }
}
