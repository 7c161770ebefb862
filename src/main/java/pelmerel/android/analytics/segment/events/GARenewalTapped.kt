/*
 * Builds a verify_data_icon tap event for the Screen passed in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class GARenewalTapped(
    private val screen: Screen
) : ElementTappedEvent("verify_data_icon", screen)
