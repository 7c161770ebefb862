/*
 * Builds OfferCard_NotInterested_click, which carries the same index, total and fetched_locally
 * string parameters that OfferCardClick sends.
 */
package pelmerel.android.analytics.event.funnel.jobapplication

import pelmerel.android.analytics.event.base.ScreenEvent

class OfferCardNotInterestedClick(
    screenName: String,
    funnelName: String,
    feedIndex: Int,
    feedTotal: Int,
    locallyFetched: Int
) :
    ScreenEvent(
        "$screenName",
        "OfferCard_NotInterested_click",
        "$funnelName",
        mapOf(
            "index" to feedIndex.toString(),
            "total" to feedTotal.toString(),
            "fetched_locally" to locallyFetched.toString()
        )
    ) {
    /**
     * Taking an OfferFeedCard keeps these keys and values identical to the card screen's params
     * from buildFeedParams.
     */
    constructor(
        screen: FunnelScreen.OfferFeedCard
    ) : this(
        screen.screenName,
        screen.funnelName,
        screen.index,
        screen.total,
        screen.locallyFetched
    )
}
