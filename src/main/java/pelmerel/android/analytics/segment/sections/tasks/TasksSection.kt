/*
 * Defines the tasks section's screens as singleton subclasses that pass a fixed screen name and
 * the section name tasks to Screen.
 */
package pelmerel.android.analytics.segment.sections.tasks

import pelmerel.android.analytics.segment.sections.Screen

sealed class TasksSection(
    screenName: String,
    parameters: Map<String, String> = emptyMap(),
) : Screen(
    screenName = screenName,
    sectionName = "tasks",
    screenParameters = parameters,
) {
    object Main : TasksSection("tasks_main")
}
