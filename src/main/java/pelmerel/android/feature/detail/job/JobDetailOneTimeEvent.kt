/*
 * Defines the closed set of one-shot events for the job detail screen, where NoEvent stands for
 * nothing pending.
 */
package pelmerel.android.feature.detail.job

import pelmerel.android.model.service.Shift

sealed class JobDetailOneTimeEvent {
    object Close : JobDetailOneTimeEvent()
    object Dismiss : JobDetailOneTimeEvent()
    object NoEvent : JobDetailOneTimeEvent()
    /**
     * Only this event carries data; the others are singletons.
     */
    data class OpenUpcomingJobCancellation(
            val jobUuid: String?,
            val shifts: List<Shift>,
            val fullJobCancellation: Boolean?,
            val isNewCancellation: Boolean
    ) : JobDetailOneTimeEvent()
}
