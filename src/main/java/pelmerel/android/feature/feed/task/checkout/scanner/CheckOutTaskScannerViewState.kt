/*
 * Holds the check-out scanner screen state: task id, scanned code, optional talent coordinates,
 * the progress of the check-out request and its error kind.
 */
package pelmerel.android.feature.feed.task.checkout.scanner

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.Task

data class CheckOutTaskScannerViewState (
    val taskId: String = "",
    val qrCode: String = "",
    val talentLatitude: Double? = null,
    val talentLongitude: Double? = null,
    val checkOutRequest: Async<Task> = Uninitialized,
    val checkErrorType: CheckErrorType = CheckErrorType.UNINITIALIZED,
) : MvRxState
