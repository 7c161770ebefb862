/*
 * Defines the pool feed screens as singleton ViewEvents that share the funnel name "Pool".
 */
package pelmerel.android.analytics.event.funnel.poolfeed

import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Sealed, so the pool feed screens are the nested objects alone.
 */
sealed class PoolFeedScreenBase(
    private val screen: String,
    parameters: Map<String, String>? = null,
) : ViewEvent(
    screenName = screen,
    funnelName = "Pool",
    parameters = parameters,
) {
    object PoolFeedScreen : PoolFeedScreenBase("JobOffer_Pool_Feed")

    object PoolFeedBulkScreen : PoolFeedScreenBase("JobOffer_Pool_Feed_Bulk")
}
