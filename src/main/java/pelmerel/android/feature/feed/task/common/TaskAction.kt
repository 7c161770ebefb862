/*
 * Marks a value as an event that task feed cards can emit.
 */
package pelmerel.android.feature.feed.task.common

interface TaskAction
