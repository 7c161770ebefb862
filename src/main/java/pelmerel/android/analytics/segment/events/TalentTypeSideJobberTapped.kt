/*
 * Builds a sidejobber_radio_button tap event for the Screen passed in by callers.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class TalentTypeSideJobberTapped(
    private val screen: Screen
) : ElementTappedEvent("sidejobber_radio_button", screen)
