/*
 * Builds a signup_success_onboarding_entry_point tap event for whichever Screen the caller passes
 * in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class SignupSuccessGoToOnboardingTapped(
    private val screen: Screen
) : ElementTappedEvent("signup_success_onboarding_entry_point", screen)
