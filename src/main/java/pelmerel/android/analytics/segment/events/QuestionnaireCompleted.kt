/*
 * Builds an onboarding_questionnaire_completed screen event for the Screen passed in by callers.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class QuestionnaireCompleted(
    private val screen: Screen
): ScreenEvent("onboarding_questionnaire_completed", screen)
