/*
 * Builds a to_do_language_assessment_accessed screen event for the Screen passed in by callers.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class LanguageAssessmentAccessed(
    private val screen: Screen
): ScreenEvent("to_do_language_assessment_accessed", screen)
