/*
 * Immutable feed state: the latest request status, the merged job list, the paging and empty-state
 * flags, and the JobState taken from the fragment arguments.
 */
package pelmerel.android.feature.feed.job.common

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.enums.JobState
import pelmerel.android.model.service.JobList

data class JobFeedViewState(
    val jobFeedRequest: Async<JobList> = Uninitialized,
    val jobFeed: JobList? = null,
    val canLoadMore: Boolean = true,
    val showEmptyState: Boolean = false,
    val jobState: JobState
) : MvRxState
