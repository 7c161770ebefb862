/*
 * Declares the profile screens and the two tap events sent from the goal screen, all in the
 * profile section. Both goal events name SetGoalScreen as their screen.
 */
package pelmerel.android.analytics.segment.sections.profile

import pelmerel.android.analytics.segment.events.ElementTappedEvent
import pelmerel.android.analytics.segment.events.ScreenEvent
import pelmerel.android.analytics.segment.sections.Screen

sealed class ProfileEvent(screenName: String, parameters: Map<String, Any> = emptyMap()) :
    Screen(screenName, "profile", parameters) {

    object ProfileScreen : ProfileEvent("profile")

    object SetGoalScreen : ProfileEvent("set_a_goal")

    /**
     * A null goal, the default, goes into the map as is under set_a_goal_value. The element name
     * is passed both as an argument and as the element_name property.
     */
    data class SetAGoalWithValueTapped(private val goal: Int? = null) :
        ScreenEvent(
            "element_tapped",
            SetGoalScreen,
            "set_a_goal_confirm",
            mapOf(
                "set_a_goal_value" to goal,
                "element_name" to "set_a_goal_confirm"
            )
        )

    object SetGoalCancelTapped : ElementTappedEvent("set_a_goal_cancel", SetGoalScreen)
}
