/*
 * Holds a window of tasks with offset, max and total; tasks may be null.
 */
package pelmerel.android.model.service

data class TaskList(val offset: Int = 0, val max: Int = 0, val total: Int = 0, val tasks: List<Task>? = null)
