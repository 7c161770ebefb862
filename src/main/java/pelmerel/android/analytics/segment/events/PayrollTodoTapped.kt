/*
 * Builds a payroll tap event for the Screen passed in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class PayrollTodoTapped(
    private val screen: Screen
) : ElementTappedEvent("payroll", screen)
