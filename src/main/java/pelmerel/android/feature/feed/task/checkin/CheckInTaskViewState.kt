/*
 * Holds the task id and the check-in result, which is Uninitialized until the first request.
 */
package pelmerel.android.feature.feed.task.checkin

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.Task

data class CheckInTaskViewState(
    val checkIn: Async<Task> = Uninitialized,
    val taskId: String
) : MvRxState
