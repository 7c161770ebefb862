/*
 * Email verification event whose screen is chosen by the caller rather than fixed.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class EmailVerified(private val screen: Screen) :
    ScreenEvent(
        eventName = "email_verified",
        screen = screen
    )
