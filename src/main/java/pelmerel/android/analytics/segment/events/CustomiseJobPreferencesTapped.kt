/*
 * Builds a job_preferences tap event for whichever Screen the caller passes in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class CustomiseJobPreferencesTapped(
    private val screen: Screen
) : ElementTappedEvent("job_preferences", screen)
