/*
 * A single shared "email_password_viewed" event, fixed to the signup email-and-password screen.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.SignupScreen

object EmailPasswordViewed : ScreenEvent(
    eventName = "email_password_viewed",
    screen = SignupScreen.EmailPasswordScreen
)
