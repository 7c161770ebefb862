/*
 * Screen events for the task feed: either nothing to do, or a screen view to track.
 */
package pelmerel.android.feature.feed.task

import pelmerel.android.analytics.event.base.ViewEvent

sealed class TaskScreenEvent {
    object Idle : TaskScreenEvent()
    data class TrackScreen(val trackingScreen: ViewEvent) : TaskScreenEvent()
}
