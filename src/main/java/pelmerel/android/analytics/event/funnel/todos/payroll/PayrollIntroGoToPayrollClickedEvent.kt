/*
 * Click event named Payroll_Intro_Go_To_Payroll whose screen and funnel values come from the given
 * ViewEvent; as a data class, equality compares only that screen.
 */
package pelmerel.android.analytics.event.funnel.todos.payroll

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

data class PayrollIntroGoToPayrollClickedEvent(val screen: ViewEvent) : ClickEvent(name = "Payroll_Intro_Go_To_Payroll", screen.screenName, screen.funnelName)
