/*
 * MvRx state for rejecting a pending job task: the async reject result and the rejected task's id,
 * both empty by default.
 */
package pelmerel.android.feature.feed.job.pending

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.Task

data class PendingJobFeedViewState(val rejectTask: Async<Task> = Uninitialized, val rejectedTaskId: String = "") : MvRxState
