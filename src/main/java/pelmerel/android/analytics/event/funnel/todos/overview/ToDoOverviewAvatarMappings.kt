package pelmerel.android.analytics.event.funnel.todos.overview

import pelmerel.android.analytics.event.funnel.todos.ToDoOverview

/**
 * Binds the avatar click to the overview's own screen name.
 */
fun ToDoOverview.toOverviewAvatarClick() = ToDoOverviewAvatarClick(screenName = screenName)
