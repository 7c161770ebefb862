/*
 * A single shared "raf_old_viewed" event, fixed to SignupScreen.RafInputScreen instead of the
 * email-password screen.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.SignupScreen

object RafOldViewed : ScreenEvent(
    eventName = "raf_old_viewed",
    screen = SignupScreen.RafInputScreen
)
