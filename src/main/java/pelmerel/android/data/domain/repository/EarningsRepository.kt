package pelmerel.android.data.domain.repository

import io.reactivex.Single
import pelmerel.android.model.service.PaySlipInfo
import pelmerel.android.model.service.YearlyEarnings

/**
 * Domain-layer interface for earnings and pay slip operations.
 * 
 * Responsible for:
 * - Fetching yearly earnings data
 * - Retrieving pay slip information
 */
interface EarningsRepository {
    /**
     * Fetches yearly earnings data starting from a specific date.
     * 
     * @param from date from which to fetch earnings
     * @return list of YearlyEarnings
     */
    fun getYearlyEarnings(from: String): Single<List<YearlyEarnings>>

    /**
     * Fetches pay slip information for a specific talent.
     *
     * @param talentUuid unique identifier of the talent
     * @return the PaySlipInfo
     */
    fun getPaySlip(talentUuid: String): Single<PaySlipInfo>
}
