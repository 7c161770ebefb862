/*
 * Closed set of list actions; the fragment's base handleEvent handles three and passes the rest to
 * onUnhandledEvent.
 */
package pelmerel.android.feature.feed.job.common

import pelmerel.android.model.service.Job

sealed class JobFeedEvent {
    object LoadMore : JobFeedEvent()
    object Close : JobFeedEvent()
    data class ShowJobDetail(val jobId: String) : JobFeedEvent()
    data class ShowAlternativeJobsClicked(val job: Job) : JobFeedEvent()
}
