/*
 * Builds the analytics event for a tap on a training offer card, carrying the card's three numbers
 * as string parameters.
 */
package pelmerel.android.analytics.event.funnel.training

import pelmerel.android.analytics.event.base.ScreenEvent

/**
 * Each Int becomes its decimal string; for example, index 2 of 10 gives "index"="2" and
 * "total"="10".
 */
class TrainingCardClickEvent(screenName: String, funnelName: String, feedIndex: Int, feedTotal: Int, locallyFetched: Int) : ScreenEvent(screenName, "TrainingOffer_Card_click", funnelName, mapOf(
    "index" to feedIndex.toString(),
    "total" to feedTotal.toString(),
    "fetched_locally" to locallyFetched.toString()
)) {

    /**
     * Takes all five values from the card screen, so the click reports the same numbers as the
     * card view.
     */
    constructor(screen: TrainingScreen.TrainingOfferCard) : this(
            screen.screenName,
            screen.funnelName,
            screen.index,
            screen.total,
            screen.locallyFetched
    )
}
