package pelmerel.android.analytics.event.funnel.todos.overview

import pelmerel.android.analytics.event.funnel.todos.ToDoOverview

/**
 * Binds the preferences click to the overview's own screen name.
 */
fun ToDoOverview.toOverviewPreferencesClick() = ToDoOverviewPreferencesClick(screenName = screenName)
