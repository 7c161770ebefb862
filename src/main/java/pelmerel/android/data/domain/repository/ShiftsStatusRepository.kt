/*
 * Fetches the shifts status once, as an RxJava Single.
 */
package pelmerel.android.data.domain.repository

import io.reactivex.Single
import pelmerel.android.model.service.ShiftsStatus

interface ShiftsStatusRepository {
    fun getShiftsStatus(): Single<ShiftsStatus>
}
