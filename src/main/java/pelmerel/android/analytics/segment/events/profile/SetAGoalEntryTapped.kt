/*
 * A single shared tap event for the set-a-goal entry, fixed to ProfileEvent.ProfileScreen from the
 * profile sections package.
 */
package pelmerel.android.analytics.segment.events.profile

import pelmerel.android.analytics.segment.events.ElementTappedEvent
import pelmerel.android.analytics.segment.sections.profile.ProfileEvent

object SetAGoalEntryTapped : ElementTappedEvent(
    elementName = "set_a_goal_entry",
    screen = ProfileEvent.ProfileScreen
)
