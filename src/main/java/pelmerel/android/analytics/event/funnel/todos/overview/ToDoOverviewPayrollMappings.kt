package pelmerel.android.analytics.event.funnel.todos.overview

import pelmerel.android.analytics.event.funnel.todos.ToDoOverview

/**
 * Binds the payroll click to the overview's own screen name.
 */
fun ToDoOverview.toOverviewPayrollClick() = ToDoOverviewPayrollClick(screenName = screenName)
