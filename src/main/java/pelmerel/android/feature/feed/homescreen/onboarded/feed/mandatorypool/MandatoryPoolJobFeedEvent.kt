/*
 * Defines the actions and impressions the mandatory-pool feed controller reports through its
 * EventCallback. Data classes carry the offer, feed data type or pool group details the handler
 * needs, while the objects carry no data.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.mandatorypool

import pelmerel.android.feature.feed.homescreen.onboarded.UIOffer
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.FeedDataType
import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.offer.pool.BulkApplicationDetails

sealed class MandatoryPoolJobFeedEvent {
    data class LockedJobClicked(val offer: Offer) : MandatoryPoolJobFeedEvent()
    data class InfoClicked(val feedDataType: FeedDataType) : MandatoryPoolJobFeedEvent()
    /**
     * groupId may be null; it is passed straight from OfferGroup.groupId.
     */
    data class PoolGroupClicked(
        val groupId: String?,
        val groupName: String,
        val applicationDetails: BulkApplicationDetails?
    ) : MandatoryPoolJobFeedEvent()
    data class LockedJobsDisplayed(val uiOffer: UIOffer) : MandatoryPoolJobFeedEvent()
    object MandatoryPoolInfoClicked : MandatoryPoolJobFeedEvent()
    object LoadMoreClicked : MandatoryPoolJobFeedEvent()
    object EdekaJobsDisplayed : MandatoryPoolJobFeedEvent()
    object NoFilterItemsClicked : MandatoryPoolJobFeedEvent()
}
