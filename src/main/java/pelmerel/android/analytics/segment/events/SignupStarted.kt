/*
 * Builds a signup_started screen event for the Screen passed in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class SignupStarted(
    private val screen: Screen
) : ScreenEvent("signup_started", screen)
