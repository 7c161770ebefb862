/*
 * Builds a payroll_intro_viewed screen event for the Screen passed in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class PayrollIntroViewed(
    private val screen: Screen
): ScreenEvent("payroll_intro_viewed", screen)
