/*
 * Task id from the fragment arguments plus the check-out request status, Uninitialized until the
 * first submit.
 */
package pelmerel.android.feature.feed.task.checkout

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.Task

data class CheckOutTaskViewState(
    val checkOut: Async<Task> = Uninitialized,
    val taskId: String
) : MvRxState
