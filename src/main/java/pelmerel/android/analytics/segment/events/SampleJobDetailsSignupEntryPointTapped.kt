/*
 * A tap on the sample job details' signup entry point, reported for the screen passed in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class SampleJobDetailsSignupEntryPointTapped(private val screen: Screen) :
    ElementTappedEvent(
        elementName = "sample_job_details_signup_entry_point",
        screen = screen
    )
