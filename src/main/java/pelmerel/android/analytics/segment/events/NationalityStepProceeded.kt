/*
 * Reports "signup_step_nationality_proceeded" on a screen the caller supplies, with that screen's
 * screen and section names as parameters.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class NationalityStepProceeded(private val screen: Screen) :
    ScreenEvent(
        eventName = "signup_step_nationality_proceeded",
        screen = screen
    )
