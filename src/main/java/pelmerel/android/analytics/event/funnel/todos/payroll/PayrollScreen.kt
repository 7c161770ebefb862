/*
 * Singleton view event for the payroll screen, passing the same second argument, Attributes, as
 * AttributesScreen.
 */
package pelmerel.android.analytics.event.funnel.todos.payroll

import pelmerel.android.analytics.event.base.ViewEvent

object PayrollScreen : ViewEvent("Payroll", "Attributes")
