/*
 * A single shared "raf_invalid" event, also fixed to the email-and-password signup screen.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.SignupScreen

object RafInvalid : ScreenEvent(
    eventName = "raf_invalid",
    screen = SignupScreen.EmailPasswordScreen
)
