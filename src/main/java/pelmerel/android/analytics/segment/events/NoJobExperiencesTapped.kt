/*
 * Builds a no_experience tap event for the Screen passed in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class NoJobExperiencesTapped(
    private val screen: Screen
) : ElementTappedEvent("no_experience", screen)
