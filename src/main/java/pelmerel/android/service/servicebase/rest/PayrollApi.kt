/*
 * Retrofit endpoints of the payroll service: a pay slip lookup keyed by talentUuid in the path,
 * and yearly earnings returned as a list for the from query value.
 */
package pelmerel.android.service.servicebase.rest

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import pelmerel.android.model.service.PaySlipInfo
import pelmerel.android.model.service.YearlyEarnings

interface PayrollApi {

    @GET("talent-payrolling/api/sbsLogin/talent/{talentUuid}")
    fun getPaySlip(@Path("talentUuid") talentUuid: String): Single<PaySlipInfo>

    @GET("talent-payrolling/api/v2/employee/earnings")
    fun getYearlyEarnings(@Query("from") from: String): Single<List<YearlyEarnings>>

}
