/*
 * Builds a signup_step_talent_type_proceeded screen event, passing next_button as its third
 * ScreenEvent argument.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class TalentTypeStepProceeded(
    private val screen: Screen
) : ScreenEvent("signup_step_talent_type_proceeded", screen, "next_button")
