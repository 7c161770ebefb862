/*
 * Implements the earnings repository as a pass-through to PayrollApi, with every request
 * subscribed on the injected ioScheduler and nothing cached or transformed.
 */
package pelmerel.android.data.repository

import io.reactivex.Single
import pelmerel.android.data.domain.repository.EarningsRepository
import pelmerel.android.model.service.PaySlipInfo
import pelmerel.android.model.service.YearlyEarnings
import pelmerel.android.service.servicebase.rest.PayrollApi

class PayrollRepositoryImpl(
    private val payrollApi: PayrollApi,
    private val ioScheduler: io.reactivex.Scheduler,
) : EarningsRepository {

    /**
     * The from string reaches the API unchanged. Nothing here parses or validates it.
     */
    override fun getYearlyEarnings(from: String): Single<List<YearlyEarnings>> =
        payrollApi.getYearlyEarnings(from).subscribeOn(ioScheduler)

    override fun getPaySlip(talentUuid: String): Single<PaySlipInfo> = payrollApi.getPaySlip(talentUuid).subscribeOn(ioScheduler)
}
