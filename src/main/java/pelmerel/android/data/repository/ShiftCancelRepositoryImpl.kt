/*
 * Sends a cancellation for one or more shifts to the employee API, packing the shift ids, the
 * chosen reason and a custom reason, both nullable, into one request. No scheduler is applied
 * here, so the caller decides the thread.
 */
package pelmerel.android.data.repository

import io.reactivex.Completable
import pelmerel.android.data.domain.repository.ShiftCancellationRepository
import pelmerel.android.service.servicebase.request.CancelShiftRequest
import pelmerel.android.service.servicebase.rest.EmployeeApi

class ShiftCancelRepositoryImpl(private val employeeApi: EmployeeApi) : ShiftCancellationRepository {

    override fun cancelShifts(
        shiftUuids: List<String>,
        cancelReason: String?,
        customReason: String?
    ): Completable {
        return employeeApi.cancelShift(CancelShiftRequest(shiftUuids, cancelReason, customReason))
    }
}
