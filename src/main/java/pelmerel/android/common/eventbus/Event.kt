/*
 * Defines the closed set of messages passed to EventBus.send and received from its events flow.
 * The object cases carry no data, while the data classes carry offer or task ids, a count, a feed
 * or tab type, or a token. Because the hierarchy is sealed, a when over Event can cover every
 * case.
 */
package pelmerel.android.common.eventbus

import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.enums.HomeTabPageType

sealed class Event {
    data class UpdateTabBadgeEvent(
        var updateBagdeCount: Boolean
    ) : Event()

    object SimpleEventOne : Event()

    object SimpleEventTwo : Event()

    object SimpleEventThree : Event()

    object ResumeMatching : Event()

    data class OffersAppliedEvent(val offerIds: List<String>) : Event()

    data class RefreshOfferFeedEvent(
        val feedType: HomeJobFeedType
    ) : Event()

    data class OfferDeclinedEvent(
        val offerId: String
    ) : Event()

    data class RemoveJobEvent(
        val taskId: String
    ) : Event()

    /**
     * jobId defaults to null, so a tab can be selected without naming a job.
     */
    data class SelectHomeTabPageEvent(
        var homeTabPageType: HomeTabPageType,
        var jobId: String? = null,
    ) : Event()

    data class EndOfferMatchEvent(
        val offerCount: Int
    ) : Event() {
        /**
         * True only for a positive count, so zero and negative counts both mean no offers.
         */
        val hasOffers: Boolean
            get() = offerCount > 0
    }

    data class AdjustFailureEvent(
        val adjustToken: String
    ) : Event()

    data class AdjustSuccessEvent(
        val adjustToken: String
    ) : Event()
}
