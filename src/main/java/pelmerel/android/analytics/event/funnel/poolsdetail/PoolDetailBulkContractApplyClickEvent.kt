/*
 * Describes a bulk contract apply tap, carrying the offer count as an event parameter.
 */
package pelmerel.android.analytics.event.funnel.poolsdetail

import pelmerel.android.analytics.event.base.ScreenEvent

class PoolDetailBulkContractApplyClickEvent(
    screenName: String,
    funnelName: String,
    offerCount: String,
) : ScreenEvent(
    screenName = screenName,
    action = "JobOffer_Pool_Bulk_Contract_Apply_click",
    funnelName = funnelName,
    parameters = mapOf("offer_count" to offerCount),
) {
    /**
     * Accepts only the parameterized bulk contract screen, as it alone holds offerCount.
     */
    constructor(
        screen: PoolDetailsScreenBase.JobOfferPoolBulkContract,
    ) : this(screen.screenName, screen.funnelName, screen.offerCount)
}
