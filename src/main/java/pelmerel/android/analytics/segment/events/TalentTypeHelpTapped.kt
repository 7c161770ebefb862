/*
 * Builds a help_button tap event for the Screen passed in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class TalentTypeHelpTapped(
    private val screen: Screen
) : ElementTappedEvent("help_button", screen)
