/*
 * Loads the current shifts status from the employee API, subscribing on the injected IO scheduler
 * so the network call runs there when the returned Single is subscribed.
 */
package pelmerel.android.data.repository

import io.reactivex.Scheduler
import io.reactivex.Single
import pelmerel.android.data.domain.repository.ShiftsStatusRepository
import pelmerel.android.model.service.ShiftsStatus
import pelmerel.android.service.servicebase.rest.EmployeeApi

class ShiftsStatusRepositoryImpl(
    private val employeeApi: EmployeeApi,
    private val ioScheduler: Scheduler,
) : ShiftsStatusRepository {

    override fun getShiftsStatus(): Single<ShiftsStatus> {
        return employeeApi.getShiftsStatus()
            .subscribeOn(ioScheduler)
    }
}
