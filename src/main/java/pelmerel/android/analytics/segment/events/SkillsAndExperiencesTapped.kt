/*
 * Tap on the skills and experiences element, reported as "element_tapped" on the screen the caller
 * passes in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class SkillsAndExperiencesTapped(private val screen: Screen) :
    ElementTappedEvent(
        elementName = "skills_and_experiences",
        screen = screen
    )
