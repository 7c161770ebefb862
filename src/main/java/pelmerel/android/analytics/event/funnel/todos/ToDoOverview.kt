package pelmerel.android.analytics.event.funnel.todos

import pelmerel.android.analytics.event.base.ViewEvent

object ToDoOverview : ViewEvent("ToDo_Overview", "")
