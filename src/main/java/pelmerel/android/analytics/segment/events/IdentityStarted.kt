/*
 * Builds an identity_verification_started screen event for the Screen passed in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class IdentityStarted(
    private val screen: Screen
): ScreenEvent("identity_verification_started", screen)
