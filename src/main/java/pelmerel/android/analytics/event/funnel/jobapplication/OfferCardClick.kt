/*
 * Builds OfferCard_click with the card's index, the feed total and the fetched_locally count as
 * string parameters.
 */
package pelmerel.android.analytics.event.funnel.jobapplication

import pelmerel.android.analytics.event.base.ScreenEvent

class OfferCardClick(
    screenName: String,
    funnelName: String,
    feedIndex: Int,
    feedTotal: Int,
    locallyFetched: Int
) :
    ScreenEvent(
        "$screenName",
        "OfferCard_click",
        "$funnelName",
        mapOf(
            "index" to feedIndex.toString(),
            "total" to feedTotal.toString(),
            "fetched_locally" to locallyFetched.toString()
        )
    ) {
    /**
     * Reads all five values from an OfferFeedCard, so the click repeats the card screen's own
     * parameters.
     */
    constructor(
        screen: FunnelScreen.OfferFeedCard
    ) : this(screen.screenName, screen.funnelName, screen.index, screen.total, screen.locallyFetched)
}
