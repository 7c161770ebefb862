/*
 * Holds the finish-task request as an Async that starts Uninitialized, plus the id of the task
 * last requested.
 */
package pelmerel.android.feature.feed.job.pending

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.Task

data class PendingJobFeedViewState(
    val rejectTask: Async<Task> = Uninitialized,
    val rejectedTaskId: String = ""
) :
    MavericksState
