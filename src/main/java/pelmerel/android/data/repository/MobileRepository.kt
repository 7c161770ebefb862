/*
 * Passes mobile number reads, updates and verification straight to EmployeeApi and returns its
 * Singles unchanged, with no scheduler applied.
 */
package pelmerel.android.data.repository

import io.reactivex.Single
import pelmerel.android.model.service.Mobile
import pelmerel.android.service.servicebase.rest.EmployeeApi

class MobileRepositoryImpl(private val employeeApi: EmployeeApi) :
    pelmerel.android.data.domain.repository.MobileRepository {

    override fun getMobile(): Single<Mobile> {
        return employeeApi.getMobile()
    }

    /**
     * The object is sent exactly as given, unlike verifyMobile below.
     */
    override fun updateMobile(mobile: Mobile): Single<Mobile> {
        return employeeApi.updateMobile(mobile)
    }

    override fun verifyMobile(mobile: Mobile): Single<Mobile> {
        // Sends a copy with action set to "verify", leaving the caller's object unchanged.
        return employeeApi.verifyMobile(mobile.copy(action = "verify"))
    }
}
