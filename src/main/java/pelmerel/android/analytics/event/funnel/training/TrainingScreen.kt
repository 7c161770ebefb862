/*
 * Lists the training funnel screens as a sealed hierarchy of ViewEvents, all reported under the
 * funnel "Training". The fixed screens are singletons, and the card screen carries its own
 * parameter map.
 */
package pelmerel.android.analytics.event.funnel.training

import pelmerel.android.analytics.event.base.ViewEvent

sealed class TrainingScreen : ViewEvent {

    /**
     * Because this is private, only the subclasses nested here can exist. The parameters default
     * to null for screens that send none.
     */
    private constructor(screen: String, parameters: Map<String, String>? = null)
            : super(screen, "Training", parameters)

    object FeedNotInterested : TrainingScreen("TrainingOffer_Feed_NotInterested")

    object DetailsNotInterested : TrainingScreen("TrainingOffer_Details_NotInterested")

    object Feed : TrainingScreen("TrainingOffer_Feed")

    /**
     * This is a data class, not an object, because each card has its own index, total and fetch
     * count. The cardParams call turns these into the attached map.
     */
    data class TrainingOfferCard(val index: Int, val total: Int, val locallyFetched: Int)
        : TrainingScreen("TrainingOffer_Card",
            TrainingEventParams
                .cardParams(index, total, locallyFetched)
                    )

    object Detail : TrainingScreen("TrainingOffer_Detail")

    object Contract : TrainingScreen("TrainingOffer_Contract")
}
