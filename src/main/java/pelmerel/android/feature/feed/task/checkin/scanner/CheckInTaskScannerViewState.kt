/*
 * Immutable scanner state: request progress, failure category, task id and the optional
 * coordinates sent with the check-in request.
 */
package pelmerel.android.feature.feed.task.checkin.scanner

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.feed.task.checkout.scanner.CheckErrorType

data class CheckInTaskScannerViewState(
    val checkInRequest: Async<Boolean> = Uninitialized,
    val checkErrorType: CheckErrorType = CheckErrorType.UNINITIALIZED,
    val taskId: String,
    val latitude: Double? = null,
    val longitude: Double? = null
) : MvRxState
