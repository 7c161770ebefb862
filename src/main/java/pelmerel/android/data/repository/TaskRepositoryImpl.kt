/*
 * Sends task check-ins, check-outs, ratings and other task actions straight to EmployeeApi. The
 * token-based methods build QR-scanner request bodies stamped with the device's current hour and
 * minute. No scheduler is applied, so each returned Single runs on whatever thread the caller
 * subscribes on.
 */
package pelmerel.android.data.repository

import java.util.Calendar
import io.reactivex.Single
import pelmerel.android.data.domain.repository.TaskRepository
import pelmerel.android.model.service.Task
import pelmerel.android.model.service.TaskList
import pelmerel.android.service.servicebase.request.CancelApplicationRequest
import pelmerel.android.service.servicebase.request.CheckInQrScannerRequest
import pelmerel.android.service.servicebase.request.CheckInRequest
import pelmerel.android.service.servicebase.request.CheckOutQrScannerRequest
import pelmerel.android.service.servicebase.request.CheckOutRequest
import pelmerel.android.service.servicebase.request.Location
import pelmerel.android.service.servicebase.request.RatingRequest
import pelmerel.android.service.servicebase.request.RejectionRequest
import pelmerel.android.service.servicebase.rest.EmployeeApi

class TaskRepositoryImpl constructor(
    private val employeeApi: EmployeeApi
) : TaskRepository {

    override fun checkInWithBreaks(taskId: String, token: String, breakTimes: Int, latitude: Double?, longitude: Double?): Single<Task> {

        // Hour and minute come from the device's local clock. A Location is attached only when
        // both coordinates are non-null; one missing coordinate drops the location entirely.
        val data = CheckOutQrScannerRequest.createCheckOutRequest(
            Calendar.getInstance()[Calendar.HOUR_OF_DAY],
            Calendar.getInstance()[Calendar.MINUTE],
            breakTimes,
            token,
            if (latitude != null && longitude != null) Location(latitude, longitude) else null
        )

        return employeeApi.checkOut(taskId, data)
    }

    override fun getTaskById(taskId: String): Single<Task> =
        employeeApi.cancelApplication(taskId, CancelApplicationRequest())

    override fun checkInTask(taskId: String, token: String, latitude: Double?, longitude: Double?): Single<Task> {
        // Built like the break-time variant: current local hour and minute, the scanned token, and
        // a location only when both latitude and longitude are present.
        val data = CheckInQrScannerRequest.createCheckInRequest(
            Calendar.getInstance()[Calendar.HOUR_OF_DAY],
            Calendar.getInstance()[Calendar.MINUTE],
            token,
            if (latitude != null && longitude != null) Location(latitude, longitude) else null
        )
        return employeeApi.checkIn(taskId, data)
    }

    /**
     * Caller-built check-in and check-out requests are forwarded unchanged, with no timestamp or
     * location added.
     */
    override fun checkIn(taskId: String, request: CheckInRequest): Single<Task> = employeeApi.checkIn(taskId, request)

    override fun checkOut(taskId: String, request: CheckOutRequest): Single<Task> = employeeApi.checkOut(taskId, request)

    override fun finishTask(taskId: String): Single<Task> {
        val RejectionRequest = RejectionRequest()
        return employeeApi.checkOffRejection(taskId, RejectionRequest)
    }

    override fun rateTask(taskId: String, request: RatingRequest): Single<Task> = employeeApi.rateTask(taskId, request)

    /**
     * The offset is forwarded as is for paging, with no scheduler or error handling added.
     */
    override fun getTasks(offset: Int): Single<TaskList> = employeeApi.getTasks(offset)

}
