package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

// Sign Up Events
data class SignupCompleted(
    private val screen: Screen
) : ScreenEvent("signup_completed", screen)
