package pelmerel.android.analytics.event.funnel.todos.overview

import pelmerel.android.analytics.event.base.ScreenEvent

/**
 * Funnel name is always empty here, whatever screen name is passed.
 */
class ToDoOverviewPreferencesClick(screenName: String) : ScreenEvent(screenName, "ToDo_Overview_Preferences_click", "")
