package pelmerel.android.analytics.event.funnel.todos.overview

import pelmerel.android.analytics.event.funnel.todos.ToDoOverview

/**
 * Binds the attributes click to the overview's own screen name.
 */
fun ToDoOverview.toOverviewAttributesClick() = ToDoOverviewAttributesClick(screenName = screenName)
