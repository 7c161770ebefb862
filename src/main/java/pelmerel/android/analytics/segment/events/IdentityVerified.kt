/*
 * Builds an identity_verified screen event for the Screen passed in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class IdentityVerified(
    private val screen: Screen
): ScreenEvent("identity_verified", screen)
