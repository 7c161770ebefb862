/*
 * Defines the pool detail screens as ViewEvents in the "PoolDetail" funnel: three fixed singleton
 * objects and one data class that carries an offer count.
 */
package pelmerel.android.analytics.event.funnel.poolsdetail

import pelmerel.android.analytics.event.base.ViewEvent

sealed class PoolDetailsScreenBase(
    private val screen: String,
    parameters: Map<String, String>? = null,
) : ViewEvent(
    screenName = screen,
    funnelName = "PoolDetail",
    parameters = parameters,
) {
    object DetailsScreen : PoolDetailsScreenBase("JobOffer_Pool_Details")

    object ContractScreen : PoolDetailsScreenBase("JobOffer_Pool_Contract")

    object BulkContractScreen : PoolDetailsScreenBase("JobOffer_Pool_Bulk_Contract")

    /**
     * Shares BulkContractScreen's screen name but adds parameters; for offerCount "3",
     * createParams yields {offer_count=3}, and equality follows offerCount.
     */
    data class JobOfferPoolBulkContract(
        val offerCount: String,
    ) : PoolDetailsScreenBase(
        screen = "JobOffer_Pool_Bulk_Contract",
        parameters = createParams(offerCount),
    )
}
