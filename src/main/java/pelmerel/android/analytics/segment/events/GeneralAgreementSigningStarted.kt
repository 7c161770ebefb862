/*
 * Builds an onboarding_ga_signing_started screen event for the Screen passed in by callers.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class GeneralAgreementSigningStarted(
    private val screen: Screen
): ScreenEvent("onboarding_ga_signing_started", screen)
