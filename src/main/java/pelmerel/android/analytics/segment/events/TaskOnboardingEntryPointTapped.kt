/*
 * Tap on the task onboarding entry point, reported as "element_tapped" on the screen the caller
 * passes in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class TaskOnboardingEntryPointTapped(private val screen: Screen) :
    ElementTappedEvent(
        elementName = "task_onboarding_entry_point",
        screen = screen
    )
