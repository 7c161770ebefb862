package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

// Onboarding Events
data class DocumentsStarted(
    private val screen: Screen
): ScreenEvent("onboarding_docs_started", screen)
