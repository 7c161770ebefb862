/*
 * Builds a student_radio_button tap event for the Screen passed in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class TalentTypeStudentTapped(
    private val screen: Screen
) : ElementTappedEvent("student_radio_button", screen)
