/*
 * Builds the analytics event for declining a training offer card, with that card's position
 * numbers attached as string parameters.
 */
package pelmerel.android.analytics.event.funnel.training

import pelmerel.android.analytics.event.base.ScreenEvent

/**
 * The keys and string conversion are the same as in TrainingEventParams; for example,
 * locallyFetched 0 is sent as "0".
 */
class TrainingNotInterestedClickEvent(screenName: String, funnelName: String, feedIndex: Int, feedTotal: Int, locallyFetched: Int) : ScreenEvent(screenName, "TrainingOffer_NotInterested_click", funnelName, mapOf(
    "index" to feedIndex.toString(),
    "total" to feedTotal.toString(),
    "fetched_locally" to locallyFetched.toString()
)) {

    /**
     * Reads every argument from a card screen, so this event cannot disagree with the card it was
     * raised on.
     */
    constructor(screen: TrainingScreen.TrainingOfferCard) : this(
            screen.screenName,
            screen.funnelName,
            screen.index,
            screen.total,
            screen.locallyFetched
    )
}
