/*
 * A single shared "raf_expand_viewed" event, fixed to the signup email-and-password screen.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.SignupScreen

object RafExpandViewed : ScreenEvent(
    eventName = "raf_expand_viewed",
    screen = SignupScreen.EmailPasswordScreen
)
