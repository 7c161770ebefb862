/*
 * Tap on the sample job feed onboarding entry point, reported as "element_tapped" on the caller's
 * screen.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class SampleJobFeedOnboardingEntryPointTapped(private val screen: Screen) :
    ElementTappedEvent(
        elementName = "sample_job_feed_onboarding_entry_point",
        screen = screen
    )
